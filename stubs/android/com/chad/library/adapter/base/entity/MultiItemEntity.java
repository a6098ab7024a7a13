/* Stand-in for BaseRecyclerViewAdapterHelper 2.x, which no registry here serves (only 3.x is, with
 * another API): a row that says which layout type it uses. */
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
