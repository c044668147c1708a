/*
 * Collects the 23 image and text views of the cell_state_view layout into one object, so callers
 * reach them as typed fields instead of repeated lookups. There are two ways to create it. inflate
 * adds the layout's content straight into a required parent and then hands that parent to bind.
 * bind can also be called alone on a view that already contains the content. bind looks up the IDs
 * in a fixed order and fails on the first one absent, so a returned instance holds no null field,
 * and the fields never change after construction.
 */
package com.velleren.judicial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.velleren.judicial.R;

/**
 * Unlike the other bindings here, getRoot returns a plain View, because the root is whatever view
 * the caller supplied rather than a typed view taken from the layout.
 */
public final class CellStateViewBinding implements ViewBinding {
  /**
   * When created through inflate this is the caller's parent, so getRoot hands back that same
   * container.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView bgTurn;

  @NonNull
  public final ImageView cellCancelAddother;

  @NonNull
  public final TextView cellNoVideoText;

  @NonNull
  public final ImageView cellStateAddOtherBg;

  @NonNull
  public final ImageView cellStateAddOtherFailedBg;

  @NonNull
  public final ImageView cellStateAudio;

  @NonNull
  public final TextView cellStateAudioOnlyIncall;

  @NonNull
  public final ImageView cellStateAudioSmall;

  @NonNull
  public final ImageView cellStateAway;

  @NonNull
  public final TextView cellStateAwayText;

  @NonNull
  public final ImageView cellStateBg;

  @NonNull
  public final ImageView cellStateBlack40Bg;

  @NonNull
  public final ImageView cellStateLoading;

  @NonNull
  public final ImageView cellStateMuteAudioBg;

  @NonNull
  public final ImageView cellStatePstn;

  @NonNull
  public final TextView cellStatePstnIncall;

  @NonNull
  public final TextView cellStateUserProfileLoadingname;

  @NonNull
  public final TextView cellStateUserProfileName;

  @NonNull
  public final ImageView cellStateUserProfilePic;

  @NonNull
  public final TextView cellVideoMuteText;

  @NonNull
  public final TextView fullDisplayName;

  @NonNull
  public final ImageView loadingCellStateBg;

  @NonNull
  public final TextView smallDisplayName;

  private CellStateViewBinding(@NonNull View rootView, @NonNull ImageView bgTurn,
      @NonNull ImageView cellCancelAddother, @NonNull TextView cellNoVideoText,
      @NonNull ImageView cellStateAddOtherBg, @NonNull ImageView cellStateAddOtherFailedBg,
      @NonNull ImageView cellStateAudio, @NonNull TextView cellStateAudioOnlyIncall,
      @NonNull ImageView cellStateAudioSmall, @NonNull ImageView cellStateAway,
      @NonNull TextView cellStateAwayText, @NonNull ImageView cellStateBg,
      @NonNull ImageView cellStateBlack40Bg, @NonNull ImageView cellStateLoading,
      @NonNull ImageView cellStateMuteAudioBg, @NonNull ImageView cellStatePstn,
      @NonNull TextView cellStatePstnIncall, @NonNull TextView cellStateUserProfileLoadingname,
      @NonNull TextView cellStateUserProfileName, @NonNull ImageView cellStateUserProfilePic,
      @NonNull TextView cellVideoMuteText, @NonNull TextView fullDisplayName,
      @NonNull ImageView loadingCellStateBg, @NonNull TextView smallDisplayName) {
    this.rootView = rootView;
    this.bgTurn = bgTurn;
    this.cellCancelAddother = cellCancelAddother;
    this.cellNoVideoText = cellNoVideoText;
    this.cellStateAddOtherBg = cellStateAddOtherBg;
    this.cellStateAddOtherFailedBg = cellStateAddOtherFailedBg;
    this.cellStateAudio = cellStateAudio;
    this.cellStateAudioOnlyIncall = cellStateAudioOnlyIncall;
    this.cellStateAudioSmall = cellStateAudioSmall;
    this.cellStateAway = cellStateAway;
    this.cellStateAwayText = cellStateAwayText;
    this.cellStateBg = cellStateBg;
    this.cellStateBlack40Bg = cellStateBlack40Bg;
    this.cellStateLoading = cellStateLoading;
    this.cellStateMuteAudioBg = cellStateMuteAudioBg;
    this.cellStatePstn = cellStatePstn;
    this.cellStatePstnIncall = cellStatePstnIncall;
    this.cellStateUserProfileLoadingname = cellStateUserProfileLoadingname;
    this.cellStateUserProfileName = cellStateUserProfileName;
    this.cellStateUserProfilePic = cellStateUserProfilePic;
    this.cellVideoMuteText = cellVideoMuteText;
    this.fullDisplayName = fullDisplayName;
    this.loadingCellStateBg = loadingCellStateBg;
    this.smallDisplayName = smallDisplayName;
  }

  /**
   * Returns the view given to bind, which after inflate is the caller's parent.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Requires a non-null parent and offers no detached option, since the content must end up inside
   * parent for bind to find it there.
   */
  @NonNull
  public static CellStateViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent", rather than inflating a detached view
    // and then failing with a less clear NullPointerException inside bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, LayoutInflater attaches the inflated content to
    // parent; the return value, which is then parent itself, is ignored.
    inflater.inflate(R.layout.cell_state_view, parent);
    // Binding parent means the lookups search the whole of parent, including any children it held
    // before this call.
    return bind(parent);
  }

  /**
   * Works on any view whose subtree holds all 23 IDs, since findViewById checks rootView itself
   * and its descendants; the root is stored as given, with no cast, so its type does not matter.
   */
  @NonNull
  public static CellStateViewBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump past the constructor call to the error path
    // with one break; the label and the later String variable of the same name live in separate
    // Java namespaces and do not clash.
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the ID that was not
      // found. Because lookups run in this order, only the first missing view is reported: if
      // cell_state_bg and small_display_name were both absent, the message names cell_state_bg.
      id = R.id.bg_turn;
      ImageView bgTurn = rootView.findViewById(id);
      if (bgTurn == null) {
        break missingId;
      }

      id = R.id.cell_cancel_addother;
      ImageView cellCancelAddother = rootView.findViewById(id);
      if (cellCancelAddother == null) {
        break missingId;
      }

      id = R.id.cell_no_video_text;
      TextView cellNoVideoText = rootView.findViewById(id);
      if (cellNoVideoText == null) {
        break missingId;
      }

      id = R.id.cell_state_add_other_bg;
      ImageView cellStateAddOtherBg = rootView.findViewById(id);
      if (cellStateAddOtherBg == null) {
        break missingId;
      }

      id = R.id.cell_state_add_other_failed_bg;
      ImageView cellStateAddOtherFailedBg = rootView.findViewById(id);
      if (cellStateAddOtherFailedBg == null) {
        break missingId;
      }

      id = R.id.cell_state_audio;
      ImageView cellStateAudio = rootView.findViewById(id);
      if (cellStateAudio == null) {
        break missingId;
      }

      id = R.id.cell_state_audio_only_incall;
      TextView cellStateAudioOnlyIncall = rootView.findViewById(id);
      if (cellStateAudioOnlyIncall == null) {
        break missingId;
      }

      id = R.id.cell_state_audio_small;
      ImageView cellStateAudioSmall = rootView.findViewById(id);
      if (cellStateAudioSmall == null) {
        break missingId;
      }

      id = R.id.cell_state_away;
      ImageView cellStateAway = rootView.findViewById(id);
      if (cellStateAway == null) {
        break missingId;
      }

      id = R.id.cell_state_away_text;
      TextView cellStateAwayText = rootView.findViewById(id);
      if (cellStateAwayText == null) {
        break missingId;
      }

      id = R.id.cell_state_bg;
      ImageView cellStateBg = rootView.findViewById(id);
      if (cellStateBg == null) {
        break missingId;
      }

      id = R.id.cell_state_black_40_bg;
      ImageView cellStateBlack40Bg = rootView.findViewById(id);
      if (cellStateBlack40Bg == null) {
        break missingId;
      }

      id = R.id.cell_state_loading;
      ImageView cellStateLoading = rootView.findViewById(id);
      if (cellStateLoading == null) {
        break missingId;
      }

      id = R.id.cell_state_mute_audio_bg;
      ImageView cellStateMuteAudioBg = rootView.findViewById(id);
      if (cellStateMuteAudioBg == null) {
        break missingId;
      }

      id = R.id.cell_state_pstn;
      ImageView cellStatePstn = rootView.findViewById(id);
      if (cellStatePstn == null) {
        break missingId;
      }

      id = R.id.cell_state_pstn_incall;
      TextView cellStatePstnIncall = rootView.findViewById(id);
      if (cellStatePstnIncall == null) {
        break missingId;
      }

      id = R.id.cell_state_user_profile_loadingname;
      TextView cellStateUserProfileLoadingname = rootView.findViewById(id);
      if (cellStateUserProfileLoadingname == null) {
        break missingId;
      }

      id = R.id.cell_state_user_profile_name;
      TextView cellStateUserProfileName = rootView.findViewById(id);
      if (cellStateUserProfileName == null) {
        break missingId;
      }

      id = R.id.cell_state_user_profile_pic;
      ImageView cellStateUserProfilePic = rootView.findViewById(id);
      if (cellStateUserProfilePic == null) {
        break missingId;
      }

      id = R.id.cell_video_mute_text;
      TextView cellVideoMuteText = rootView.findViewById(id);
      if (cellVideoMuteText == null) {
        break missingId;
      }

      id = R.id.full_display_name;
      TextView fullDisplayName = rootView.findViewById(id);
      if (fullDisplayName == null) {
        break missingId;
      }

      id = R.id.loading_cell_state_bg;
      ImageView loadingCellStateBg = rootView.findViewById(id);
      if (loadingCellStateBg == null) {
        break missingId;
      }

      id = R.id.small_display_name;
      TextView smallDisplayName = rootView.findViewById(id);
      if (smallDisplayName == null) {
        break missingId;
      }

      // Reached only when all 23 lookups succeeded. The argument order must match the
      // constructor's parameters, which the compiler checks only by type, so swapping two
      // ImageViews or two TextViews would compile and bind the wrong views.
      return new CellStateViewBinding(rootView, bgTurn, cellCancelAddother, cellNoVideoText,
          cellStateAddOtherBg, cellStateAddOtherFailedBg, cellStateAudio, cellStateAudioOnlyIncall,
          cellStateAudioSmall, cellStateAway, cellStateAwayText, cellStateBg, cellStateBlack40Bg,
          cellStateLoading, cellStateMuteAudioBg, cellStatePstn, cellStatePstnIncall,
          cellStateUserProfileLoadingname, cellStateUserProfileName, cellStateUserProfilePic,
          cellVideoMuteText, fullDisplayName, loadingCellStateBg, smallDisplayName);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // is readable rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that does not match these fields yields this exception, and the caller never
    // receives a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
