// Stand-in for the SwipeToLoadLayout library's listener (no registry serves it).
package com.aspsine.swipetoloadlayout;

public interface OnLoadMoreListener {
    void onLoadMore();
}
