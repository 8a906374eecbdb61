/*
 * Abstract RecyclerView scroll listener that pages a list laid out by a LinearLayoutManager. After
 * each scroll it checks whether the end of the list is on screen and, if no page is pending, calls
 * onLoadMore with the next page number. A page counts as pending until the item count grows past
 * the count seen before it was requested.
 */
package com.obvilor.pigtreat.utils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class EndLessOnScrollListener extends RecyclerView.OnScrollListener {

    //是否加载中
    private boolean loading = true;
    /**
     * Each listener pages its own list. setCurrentPage marks a reload: the next list that scrolls,
     * the one reloading, starts again from page 1.
     */
    private int previousTotal;
    private int currentPage = 1;
    /**
     * Static, so one setCurrentPage call is shared by every instance. The first listener whose
     * onScrolled runs afterwards clears it and restarts its own paging at page 1.
     */
    private static boolean reset;
    private int visibleItemCount,totalItemCount;
    private int firstVisibleItem;
    private LinearLayoutManager mLinearLayoutManager;


    public EndLessOnScrollListener (LinearLayoutManager layoutManager) {
        this.mLinearLayoutManager = layoutManager;
    }


    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (reset) {
            reset = false;
            previousTotal = 0;
            loading = true;
            currentPage=1;
        }

        visibleItemCount = recyclerView.getChildCount();
        totalItemCount = mLinearLayoutManager.getItemCount();

        firstVisibleItem = mLinearLayoutManager.findFirstVisibleItemPosition();
        //当(之前的总数不相等 ) 并且 !loading 就会分页
        if (loading) {
            // A larger item count means the requested page arrived, which re-arms loading. If a
            // page adds no items, loading stays true and no further page is requested.
            if (totalItemCount > previousTotal) {
                loading=false;
                previousTotal = totalItemCount;
            }
        }
        //下面就是当加载最后一个item的时候支持分页，记得把loading 重新恢复为true
        if (!loading && (totalItemCount - visibleItemCount)<=(firstVisibleItem)) {

            // Reached when the items beyond the visible ones fit before the first visible
            // position. For example, with 20 items, 8 visible and first visible 12: 20 - 8 = 12 <=
            // 12, so page 2 is requested after the starting page 1.
            currentPage ++;

            onLoadMore(currentPage);

            loading =true;
        }



    }

    /*分页的时候都重置loading以及前一个totalItemCount 和currentPage*/
    public static void setCurrentPage(){
        reset = true;
    }

    /*这个方法 返回 需要  请求的下一页的page页码*/
    public abstract void onLoadMore(int currentPage);

}
