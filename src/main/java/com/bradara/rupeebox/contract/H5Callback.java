/*
 * Receives the H5 link list once it has loaded.
 */
package com.bradara.rupeebox.contract;

import com.bradara.rupeebox.domain.H5Bean;

import java.util.List;

public interface H5Callback {

	void showH5Links(List<H5Bean> result);
	
}
