/*
 * Builds a ViewHolder whose itemView is the DragLinearLayout row f. It keeps a second
 * DragViewHolder around that same row and hands the row to the subclass's initView while
 * constructing.
 */
package com.renrorex.router.app.view.recycleviewUtils;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * The holder of a two-layer (drag to uncover the menu) list row: f holds both layers; the
 * subclass finds its views in initView, which gets that whole row.
 */
public abstract class RecyclerViewDragHolder extends RecyclerView.ViewHolder {

    /** The holder of the row's draggable container. */
    public static class DragViewHolder extends RecyclerView.ViewHolder {
        public DragViewHolder(View itemView) {
            super(itemView);
        }
    }

    public final DragLinearLayout f;
    private final DragViewHolder dragViewHolder;

    public RecyclerViewDragHolder(Context context, View dragView, View bgView, DragLinearLayout f) {
        super(f);
        this.f = f;
        dragViewHolder = new DragViewHolder(f);
        // Runs inside the superclass constructor, so the subclass's own field initializers have
        // not run yet when initView executes.
        initView(f);
    }

    public RecyclerViewDragHolder(Context context, View dragView, View bgView, int trackingEdges, DragLinearLayout f) {
        this(context, dragView, bgView, f);
        // The tracking edges are applied only after initView has already run on the row.
        f.setmTrackingEdges(trackingEdges);
    }

    public DragViewHolder getDragViewHolder() {
        return dragViewHolder;
    }

    public abstract void initView(View dragView);
}
