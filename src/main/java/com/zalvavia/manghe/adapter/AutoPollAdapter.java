/*
 * Gives a RecyclerView a strip of goods images that seems to have no end. It reports
 * Integer.MAX_VALUE items and maps each position back onto the list by modulo, so scrolling keeps
 * cycling through the same entries. The list passed to the constructor is stored as given, so
 * setList rewrites the caller's list in place and then redraws every row.
 */
package com.zalvavia.manghe.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zalvavia.manghe.R;
import com.zalvavia.manghe.bean.GoodsBean;

import java.util.ArrayList;
import java.util.List;

public class AutoPollAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    private final Context mContext;
    private final List<GoodsBean.Data> mData;

    public AutoPollAdapter(Context context, List<GoodsBean.Data> images) {
        mContext = context;
        mData = images;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_auto_image, viewGroup,false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder baseViewHolder, int position) {
        // Guards the modulo below against division by zero; with an empty list the rows are
        // created but left unbound.
        if (mData.size() > 0) {
            // Wraps the very large position onto a real entry: with 3 items, position 7 shows item
            // 1.
            GoodsBean.Data data = mData.get(position % mData.size());
            SimpleDraweeView ivImage = baseViewHolder.getView(R.id.iv_image);
            ivImage.setImageURI(data.goods_image);
        }
    }

    @Override
    public int getItemCount() {
        // Reports a count that never changes, so the list can be scrolled as if it had no end.
        return Integer.MAX_VALUE;
    }

    public void setList(List<GoodsBean.Data> it) {
        // The check compares references: a different list is copied into mData after clearing, and
        // a null or empty one just leaves mData empty.
        if (it != mData) {
            mData.clear();
            if (it != null && it.size() > 0) {
                mData.addAll(it);
            }
        } else {
            if (it != null && it.size() > 0) {
                //如果集合是自己，重新赋值一份。
                ArrayList<GoodsBean.Data> newList = new ArrayList<>(it);
                mData.clear();
                mData.addAll(newList);
            } else {
                mData.clear();
            }
        }
        notifyDataSetChanged();
    }
}
