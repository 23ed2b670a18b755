package com.bradara.rupeebox.share;

import com.bradara.rupeebox.domain.DetailBean;

/**
 * Gives the detail screen a loading state, the loaded DetailBean, or an error.
 */
public interface DetailView  {

    void showLoading();

    void showDetail(DetailBean detail);

    void showError(String errMsg);
}
