/*
 * Item click callback that passes the clicked item as an untyped Object.
 */
package com.brilaria.rubik.IListener;

public interface RecycleItemClickListener {

    void onItemClick(Object object);
}
