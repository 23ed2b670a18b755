package com.bradara.rupeebox.share;

import com.bradara.rupeebox.domain.DetailBean;

/**
 * Tells the detail screen that loading ended, and gives it the loaded DetailBean or an error.
 */
public interface DetailView  {

    void hideLoading();

    void showDetail(DetailBean detail);

    void showError(String errMsg);
}
