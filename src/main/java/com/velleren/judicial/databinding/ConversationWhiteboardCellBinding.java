/*
 * Binds the conversation_whiteboard_cell layout, a ConstraintLayout root with 13 child views:
 * seven ImageButtons, three MuteImageViews, two LinearLayouts and one WhiteBoardTextureView.
 * inflate creates the layout detached, optionally adds it to parent, and binds the new root; bind
 * can also be called directly on an existing view. bind stops at the first ID it cannot find and
 * throws, so the constructor is reached only with every view present. The fields are public and
 * final, so callers work with the views directly.
 */
package com.velleren.judicial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velleren.judicial.R;
import com.velleren.judicial.xysdk.share.whiteboard.view.MuteImageView;
import com.velleren.judicial.xysdk.share.whiteboard.view.WhiteBoardTextureView;

public final class ConversationWhiteboardCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton whiteboardCellClear;

  /**
   * findViewById returns its result typed by the local variable, so a view of another class under
   * one of these IDs fails with ClassCastException at that assignment, for these custom view types
   * as for the rest.
   */
  @NonNull
  public final MuteImageView whiteboardCellEraser;

  @NonNull
  public final MuteImageView whiteboardCellMarker;

  @NonNull
  public final MuteImageView whiteboardCellPencil;

  /**
   * The color and select buttons are looked up separately from the two toolbars; nothing here ties
   * a button to a toolbar, so which toolbar contains which button is set by the layout, not by
   * this binding.
   */
  @NonNull
  public final ImageButton whiteboardColorBack;

  @NonNull
  public final ImageButton whiteboardColorBlack;

  @NonNull
  public final ImageButton whiteboardColorBlue;

  @NonNull
  public final ImageButton whiteboardColorRed;

  @NonNull
  public final ImageButton whiteboardColorSelect;

  @NonNull
  public final LinearLayout whiteboardColorSelectToolbar;

  @NonNull
  public final ImageButton whiteboardColorYellow;

  @NonNull
  public final LinearLayout whiteboardDrawToolbar;

  @NonNull
  public final WhiteBoardTextureView whiteboardVideoView;

  /**
   * Private constructor taking the root plus the 13 views in field order; within this class only
   * bind calls it.
   */
  private ConversationWhiteboardCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton whiteboardCellClear, @NonNull MuteImageView whiteboardCellEraser,
      @NonNull MuteImageView whiteboardCellMarker, @NonNull MuteImageView whiteboardCellPencil,
      @NonNull ImageButton whiteboardColorBack, @NonNull ImageButton whiteboardColorBlack,
      @NonNull ImageButton whiteboardColorBlue, @NonNull ImageButton whiteboardColorRed,
      @NonNull ImageButton whiteboardColorSelect,
      @NonNull LinearLayout whiteboardColorSelectToolbar, @NonNull ImageButton whiteboardColorYellow,
      @NonNull LinearLayout whiteboardDrawToolbar, @NonNull WhiteBoardTextureView whiteboardVideoView) {
    this.rootView = rootView;
    this.whiteboardCellClear = whiteboardCellClear;
    this.whiteboardCellEraser = whiteboardCellEraser;
    this.whiteboardCellMarker = whiteboardCellMarker;
    this.whiteboardCellPencil = whiteboardCellPencil;
    this.whiteboardColorBack = whiteboardColorBack;
    this.whiteboardColorBlack = whiteboardColorBlack;
    this.whiteboardColorBlue = whiteboardColorBlue;
    this.whiteboardColorRed = whiteboardColorRed;
    this.whiteboardColorSelect = whiteboardColorSelect;
    this.whiteboardColorSelectToolbar = whiteboardColorSelectToolbar;
    this.whiteboardColorYellow = whiteboardColorYellow;
    this.whiteboardDrawToolbar = whiteboardDrawToolbar;
    this.whiteboardVideoView = whiteboardVideoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument inflate with no parent and no attach, so the root is returned
   * detached.
   */
  @NonNull
  public static ConversationWhiteboardCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationWhiteboardCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here even when parent is given. parent only supplies layout
    // params, and the addView below is the single place where attaching happens, so the view is
    // never added twice.
    View root = inflater.inflate(R.layout.conversation_whiteboard_cell, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationWhiteboardCellBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still naming the view just searched,
    // skipping the constructor call.
    missingId: {
      id = R.id.whiteboard_cell_clear;
      ImageButton whiteboardCellClear = rootView.findViewById(id);
      if (whiteboardCellClear == null) {
        break missingId;
      }

      id = R.id.whiteboard_cell_eraser;
      MuteImageView whiteboardCellEraser = rootView.findViewById(id);
      if (whiteboardCellEraser == null) {
        break missingId;
      }

      id = R.id.whiteboard_cell_marker;
      MuteImageView whiteboardCellMarker = rootView.findViewById(id);
      if (whiteboardCellMarker == null) {
        break missingId;
      }

      id = R.id.whiteboard_cell_pencil;
      MuteImageView whiteboardCellPencil = rootView.findViewById(id);
      if (whiteboardCellPencil == null) {
        break missingId;
      }

      id = R.id.whiteboard_color_back;
      ImageButton whiteboardColorBack = rootView.findViewById(id);
      if (whiteboardColorBack == null) {
        break missingId;
      }

      id = R.id.whiteboard_color_black;
      ImageButton whiteboardColorBlack = rootView.findViewById(id);
      if (whiteboardColorBlack == null) {
        break missingId;
      }

      id = R.id.whiteboard_color_blue;
      ImageButton whiteboardColorBlue = rootView.findViewById(id);
      if (whiteboardColorBlue == null) {
        break missingId;
      }

      id = R.id.whiteboard_color_red;
      ImageButton whiteboardColorRed = rootView.findViewById(id);
      if (whiteboardColorRed == null) {
        break missingId;
      }

      id = R.id.whiteboard_color_select;
      ImageButton whiteboardColorSelect = rootView.findViewById(id);
      if (whiteboardColorSelect == null) {
        break missingId;
      }

      id = R.id.whiteboard_color_select_toolbar;
      LinearLayout whiteboardColorSelectToolbar = rootView.findViewById(id);
      if (whiteboardColorSelectToolbar == null) {
        break missingId;
      }

      id = R.id.whiteboard_color_yellow;
      ImageButton whiteboardColorYellow = rootView.findViewById(id);
      if (whiteboardColorYellow == null) {
        break missingId;
      }

      id = R.id.whiteboard_draw_toolbar;
      LinearLayout whiteboardDrawToolbar = rootView.findViewById(id);
      if (whiteboardDrawToolbar == null) {
        break missingId;
      }

      // The last lookup. If only whiteboard_video_view is absent, the other 12 views are found and
      // then discarded, and the exception names this ID.
      id = R.id.whiteboard_video_view;
      WhiteBoardTextureView whiteboardVideoView = rootView.findViewById(id);
      if (whiteboardVideoView == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. The seven ImageButton arguments share
      // a type, so a misordered pair would compile and bind the wrong button.
      return new ConversationWhiteboardCellBinding((ConstraintLayout) rootView, whiteboardCellClear,
          whiteboardCellEraser, whiteboardCellMarker, whiteboardCellPencil, whiteboardColorBack,
          whiteboardColorBlack, whiteboardColorBlue, whiteboardColorRed, whiteboardColorSelect,
          whiteboardColorSelectToolbar, whiteboardColorYellow, whiteboardDrawToolbar,
          whiteboardVideoView);
    }
    // Converts the failing ID into its resource name for the exception message before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
