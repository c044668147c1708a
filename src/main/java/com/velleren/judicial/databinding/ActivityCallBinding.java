/*
 * Binds the call screen layout to typed fields. inflate turns the activity_call layout resource
 * into a view tree and hands it to bind, which looks up each required child by resource id in a
 * fixed order and passes the results to the private constructor. Six children are included
 * sub-layouts: each found view is passed to that layout's own binding class, and the nested
 * binding is stored instead of the raw view. If any lookup returns null, bind stops at that view
 * and throws, so a caller gets either a binding with every field set or no binding at all.
 */
package com.velleren.judicial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.velleren.judicial.R;
import com.velleren.judicial.view.FeccBar;
import com.velleren.judicial.view.GalleryVideoView;
import com.velleren.judicial.view.SpeakerVideoGroup;
import com.velleren.judicial.xysdk.share.picture.CirclePageIndicator;

/**
 * Holds one final reference per required view of the call layout, plus the root. Instances come
 * only from inflate or bind, because the constructor is private.
 */
@SuppressWarnings("all")
public final class ActivityCallBinding implements ViewBinding {
  /**
   * The view that was handed to bind, returned by getRoot. It is never reassigned, so a binding
   * always describes the one tree it was built from; inflating again yields a new tree and a new
   * binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton audioOnlyBtn;

  @NonNull
  public final TextView audioOnlyText;

  @NonNull
  public final ImageButton closeVideo;

  @NonNull
  public final LinearLayout conversationRecordingLayout;

  @NonNull
  public final ImageButton dropCall;

  /**
   * A nested binding for the included dtmf layout, built from the view found under R.id.dtmf.
   * Children of that include are reached through this object's own fields.
   */
  @NonNull
  public final DtmfBinding dtmf;

  @NonNull
  public final FeccBar feccBar;

  @NonNull
  public final FrameLayout flTopBar;

  @NonNull
  public final GalleryVideoView galleryVideoView;

  /**
   * A ConstraintLayout Group draws nothing itself; setting its visibility applies to the views it
   * references in the layout.
   */
  @NonNull
  public final Group groupVisibility;

  @NonNull
  public final ImageButton holdMeetingMore;

  @NonNull
  public final Toolbar holdMeetingToolbar;

  @NonNull
  public final TextView keyboard;

  @NonNull
  public final LinearLayout layoutLockPeople;

  @NonNull
  public final LinearLayout llAudio;

  @NonNull
  public final LinearLayout llHostMeeting;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final LinearLayout llTipsContainer;

  @NonNull
  public final LinearLayout llVideo;

  @NonNull
  public final LinearLayout micMuteContainer;

  @NonNull
  public final LinearLayoutCompat moreLayoutDialog;

  @NonNull
  public final ImageButton muteMicBtn;

  @NonNull
  public final TextView muteMicBtnLabel;

  @NonNull
  public final ImageView networkState;

  @NonNull
  public final TextView networkStateTimer;

  /**
   * A nested binding for the included volume and brightness layout, built the same way as dtmf.
   */
  @NonNull
  public final VolumeLayoutBinding operationVolumeBrightness;

  @NonNull
  public final CirclePageIndicator pagerIndicator;

  @NonNull
  public final ViewPager pagerPicture;

  @NonNull
  public final TextView recordVideoText;

  @NonNull
  public final LinearLayout rlRecord;

  @NonNull
  public final TextView rmoreImgText;

  /**
   * The same object as rootView, because bind assigns it by casting rootView. So root and
   * getRoot() always return the one ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * A nested binding for the included share-screen layout. Its children are resolved against the
   * included view, not against rootView.
   */
  @NonNull
  public final LayoutShareScreenBinding shareScreen;

  @NonNull
  public final SpeakerVideoGroup speakVideoView;

  @NonNull
  public final ImageButton startRecordVideo;

  @NonNull
  public final ImageButton switchCamera;

  @NonNull
  public final LinearLayout switchCameraLayout;

  @NonNull
  public final TextView switchLayout;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvCallNumber;

  @NonNull
  public final TextView tvHostMeeting;

  @NonNull
  public final TextView tvSharePhoto;

  @NonNull
  public final TextView tvShareScreen;

  @NonNull
  public final TextView tvWhiteboard;

  @NonNull
  public final TextView videoMuteText;

  @NonNull
  public final ImageView videoRecordingIcon;

  @NonNull
  public final TextView videoRecordingTimer;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewBg;

  /**
   * A nested binding for the call-detail include.
   */
  @NonNull
  public final ViewCallDetailBinding viewCallDetail;

  /**
   * A nested binding for the call-invite include.
   */
  @NonNull
  public final ViewCallInviteBinding viewCallInvite;

  /**
   * A nested binding for the whiteboard-loading include.
   */
  @NonNull
  public final LayoutWhiteboardLoadingBinding viewWhiteboardLoading;

  @NonNull
  public final WebView webview;

  private ActivityCallBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton audioOnlyBtn,
      @NonNull TextView audioOnlyText, @NonNull ImageButton closeVideo,
      @NonNull LinearLayout conversationRecordingLayout, @NonNull ImageButton dropCall,
      @NonNull DtmfBinding dtmf, @NonNull FeccBar feccBar, @NonNull FrameLayout flTopBar,
      @NonNull GalleryVideoView galleryVideoView, @NonNull Group groupVisibility,
      @NonNull ImageButton holdMeetingMore, @NonNull Toolbar holdMeetingToolbar,
      @NonNull TextView keyboard, @NonNull LinearLayout layoutLockPeople,
      @NonNull LinearLayout llAudio, @NonNull LinearLayout llHostMeeting,
      @NonNull LinearLayout llMore, @NonNull LinearLayout llTipsContainer,
      @NonNull LinearLayout llVideo, @NonNull LinearLayout micMuteContainer,
      @NonNull LinearLayoutCompat moreLayoutDialog, @NonNull ImageButton muteMicBtn,
      @NonNull TextView muteMicBtnLabel, @NonNull ImageView networkState,
      @NonNull TextView networkStateTimer,
      @NonNull VolumeLayoutBinding operationVolumeBrightness,
      @NonNull CirclePageIndicator pagerIndicator, @NonNull ViewPager pagerPicture,
      @NonNull TextView recordVideoText, @NonNull LinearLayout rlRecord,
      @NonNull TextView rmoreImgText, @NonNull ConstraintLayout root,
      @NonNull LayoutShareScreenBinding shareScreen, @NonNull SpeakerVideoGroup speakVideoView,
      @NonNull ImageButton startRecordVideo, @NonNull ImageButton switchCamera,
      @NonNull LinearLayout switchCameraLayout, @NonNull TextView switchLayout,
      @NonNull TextView textView2, @NonNull TextView tvCallNumber, @NonNull TextView tvHostMeeting,
      @NonNull TextView tvSharePhoto, @NonNull TextView tvShareScreen, @NonNull TextView tvWhiteboard,
      @NonNull TextView videoMuteText, @NonNull ImageView videoRecordingIcon,
      @NonNull TextView videoRecordingTimer, @NonNull View viewBg,
      @NonNull ViewCallDetailBinding viewCallDetail, @NonNull ViewCallInviteBinding viewCallInvite,
      @NonNull LayoutWhiteboardLoadingBinding viewWhiteboardLoading, @NonNull WebView webview) {
    this.rootView = rootView;
    this.audioOnlyBtn = audioOnlyBtn;
    this.audioOnlyText = audioOnlyText;
    this.closeVideo = closeVideo;
    this.conversationRecordingLayout = conversationRecordingLayout;
    this.dropCall = dropCall;
    this.dtmf = dtmf;
    this.feccBar = feccBar;
    this.flTopBar = flTopBar;
    this.galleryVideoView = galleryVideoView;
    this.groupVisibility = groupVisibility;
    this.holdMeetingMore = holdMeetingMore;
    this.holdMeetingToolbar = holdMeetingToolbar;
    this.keyboard = keyboard;
    this.layoutLockPeople = layoutLockPeople;
    this.llAudio = llAudio;
    this.llHostMeeting = llHostMeeting;
    this.llMore = llMore;
    this.llTipsContainer = llTipsContainer;
    this.llVideo = llVideo;
    this.micMuteContainer = micMuteContainer;
    this.moreLayoutDialog = moreLayoutDialog;
    this.muteMicBtn = muteMicBtn;
    this.muteMicBtnLabel = muteMicBtnLabel;
    this.networkState = networkState;
    this.networkStateTimer = networkStateTimer;
    this.operationVolumeBrightness = operationVolumeBrightness;
    this.pagerIndicator = pagerIndicator;
    this.pagerPicture = pagerPicture;
    this.recordVideoText = recordVideoText;
    this.rlRecord = rlRecord;
    this.rmoreImgText = rmoreImgText;
    this.root = root;
    this.shareScreen = shareScreen;
    this.speakVideoView = speakVideoView;
    this.startRecordVideo = startRecordVideo;
    this.switchCamera = switchCamera;
    this.switchCameraLayout = switchCameraLayout;
    this.switchLayout = switchLayout;
    this.textView2 = textView2;
    this.tvCallNumber = tvCallNumber;
    this.tvHostMeeting = tvHostMeeting;
    this.tvSharePhoto = tvSharePhoto;
    this.tvShareScreen = tvShareScreen;
    this.tvWhiteboard = tvWhiteboard;
    this.videoMuteText = videoMuteText;
    this.videoRecordingIcon = videoRecordingIcon;
    this.videoRecordingTimer = videoRecordingTimer;
    this.viewBg = viewBg;
    this.viewCallDetail = viewCallDetail;
    this.viewCallInvite = viewCallInvite;
    this.viewWhiteboardLoading = viewWhiteboardLoading;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact view given to bind; when the binding came from inflate, that is the
    // freshly inflated layout root.
    return rootView;
  }

  @NonNull
  public static ActivityCallBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to resolve the layout root's layout_* attributes
    // against. The caller must place getRoot() into a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from it. attachToRoot
    // stays false, so inflate returns the layout root rather than the parent, and attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.activity_call, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind starts at the inflated root, so lookups search only this new subtree, even after it has
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCallBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
    // id is reassigned before every lookup, so when a break leaves this block it holds the id of
    // the first view not found, and later views are never looked up. For example, if
    // audio_only_btn and audio_only_text are found but close_video is not, the third check breaks
    // with id equal to R.id.close_video.
    missingId: {
      id = R.id.audio_only_btn;
      // findViewById searches rootView and its descendants and returns a match or null. The
      // assignment to ImageButton is a generic cast, so a view of another class under this id
      // throws ClassCastException here rather than breaking out.
      ImageButton audioOnlyBtn = rootView.findViewById(id);
      if (audioOnlyBtn == null) {
        break missingId;
      }

      id = R.id.audio_only_text;
      TextView audioOnlyText = rootView.findViewById(id);
      if (audioOnlyText == null) {
        break missingId;
      }

      id = R.id.close_video;
      ImageButton closeVideo = rootView.findViewById(id);
      if (closeVideo == null) {
        break missingId;
      }

      id = R.id.conversation_recording_layout;
      LinearLayout conversationRecordingLayout = rootView.findViewById(id);
      if (conversationRecordingLayout == null) {
        break missingId;
      }

      id = R.id.drop_call;
      ImageButton dropCall = rootView.findViewById(id);
      if (dropCall == null) {
        break missingId;
      }

      id = R.id.dtmf;
      // Looked up as a plain View because the id names an included layout. The null check comes
      // before DtmfBinding.bind, so that method is only given a view that exists.
      View dtmf = rootView.findViewById(id);
      if (dtmf == null) {
        break missingId;
      }
      // The include's children are resolved inside DtmfBinding.bind, relative to this view.
      DtmfBinding binding_dtmf = DtmfBinding.bind(dtmf);

      id = R.id.fecc_bar;
      FeccBar feccBar = rootView.findViewById(id);
      if (feccBar == null) {
        break missingId;
      }

      id = R.id.fl_top_bar;
      FrameLayout flTopBar = rootView.findViewById(id);
      if (flTopBar == null) {
        break missingId;
      }

      id = R.id.gallery_video_view;
      GalleryVideoView galleryVideoView = rootView.findViewById(id);
      if (galleryVideoView == null) {
        break missingId;
      }

      id = R.id.group_visibility;
      Group groupVisibility = rootView.findViewById(id);
      if (groupVisibility == null) {
        break missingId;
      }

      id = R.id.hold_meeting_more;
      ImageButton holdMeetingMore = rootView.findViewById(id);
      if (holdMeetingMore == null) {
        break missingId;
      }

      id = R.id.hold_meeting_toolbar;
      Toolbar holdMeetingToolbar = rootView.findViewById(id);
      if (holdMeetingToolbar == null) {
        break missingId;
      }

      id = R.id.keyboard;
      TextView keyboard = rootView.findViewById(id);
      if (keyboard == null) {
        break missingId;
      }

      id = R.id.layout_lock_people;
      LinearLayout layoutLockPeople = rootView.findViewById(id);
      if (layoutLockPeople == null) {
        break missingId;
      }

      id = R.id.ll_audio;
      LinearLayout llAudio = rootView.findViewById(id);
      if (llAudio == null) {
        break missingId;
      }

      id = R.id.ll_host_meeting;
      LinearLayout llHostMeeting = rootView.findViewById(id);
      if (llHostMeeting == null) {
        break missingId;
      }

      id = R.id.ll_more;
      LinearLayout llMore = rootView.findViewById(id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.ll_tips_container;
      LinearLayout llTipsContainer = rootView.findViewById(id);
      if (llTipsContainer == null) {
        break missingId;
      }

      id = R.id.ll_video;
      LinearLayout llVideo = rootView.findViewById(id);
      if (llVideo == null) {
        break missingId;
      }

      id = R.id.mic_mute_container;
      LinearLayout micMuteContainer = rootView.findViewById(id);
      if (micMuteContainer == null) {
        break missingId;
      }

      id = R.id.more_layout_dialog;
      LinearLayoutCompat moreLayoutDialog = rootView.findViewById(id);
      if (moreLayoutDialog == null) {
        break missingId;
      }

      id = R.id.mute_mic_btn;
      ImageButton muteMicBtn = rootView.findViewById(id);
      if (muteMicBtn == null) {
        break missingId;
      }

      id = R.id.mute_mic_btn_label;
      TextView muteMicBtnLabel = rootView.findViewById(id);
      if (muteMicBtnLabel == null) {
        break missingId;
      }

      id = R.id.network_state;
      ImageView networkState = rootView.findViewById(id);
      if (networkState == null) {
        break missingId;
      }

      id = R.id.network_state_timer;
      TextView networkStateTimer = rootView.findViewById(id);
      if (networkStateTimer == null) {
        break missingId;
      }

      id = R.id.operation_volume_brightness;
      View operationVolumeBrightness = rootView.findViewById(id);
      if (operationVolumeBrightness == null) {
        break missingId;
      }
      // Same pattern as dtmf: the include view is checked first, then wrapped in its binding.
      VolumeLayoutBinding binding_operationVolumeBrightness = VolumeLayoutBinding.bind(operationVolumeBrightness);

      id = R.id.pager_indicator;
      CirclePageIndicator pagerIndicator = rootView.findViewById(id);
      if (pagerIndicator == null) {
        break missingId;
      }

      id = R.id.pager_picture;
      ViewPager pagerPicture = rootView.findViewById(id);
      if (pagerPicture == null) {
        break missingId;
      }

      id = R.id.record_video_text;
      TextView recordVideoText = rootView.findViewById(id);
      if (recordVideoText == null) {
        break missingId;
      }

      id = R.id.rl_record;
      LinearLayout rlRecord = rootView.findViewById(id);
      if (rlRecord == null) {
        break missingId;
      }

      id = R.id.rmore_img_text;
      TextView rmoreImgText = rootView.findViewById(id);
      if (rmoreImgText == null) {
        break missingId;
      }

      // root needs no lookup because it is rootView itself. The cast sits between lookups, so a
      // root that is not a ConstraintLayout throws ClassCastException here only when every earlier
      // view was found; a missing earlier view is reported first.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.share_screen;
      View shareScreen = rootView.findViewById(id);
      if (shareScreen == null) {
        break missingId;
      }
      // Wraps the share-screen include after its null check, as with the other included layouts.
      LayoutShareScreenBinding binding_shareScreen = LayoutShareScreenBinding.bind(shareScreen);

      id = R.id.speak_video_view;
      SpeakerVideoGroup speakVideoView = rootView.findViewById(id);
      if (speakVideoView == null) {
        break missingId;
      }

      id = R.id.start_record_video;
      ImageButton startRecordVideo = rootView.findViewById(id);
      if (startRecordVideo == null) {
        break missingId;
      }

      id = R.id.switch_camera;
      ImageButton switchCamera = rootView.findViewById(id);
      if (switchCamera == null) {
        break missingId;
      }

      id = R.id.switch_camera_layout;
      LinearLayout switchCameraLayout = rootView.findViewById(id);
      if (switchCameraLayout == null) {
        break missingId;
      }

      id = R.id.switch_layout;
      TextView switchLayout = rootView.findViewById(id);
      if (switchLayout == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tv_call_number;
      TextView tvCallNumber = rootView.findViewById(id);
      if (tvCallNumber == null) {
        break missingId;
      }

      id = R.id.tv_host_meeting;
      TextView tvHostMeeting = rootView.findViewById(id);
      if (tvHostMeeting == null) {
        break missingId;
      }

      id = R.id.tv_share_photo;
      TextView tvSharePhoto = rootView.findViewById(id);
      if (tvSharePhoto == null) {
        break missingId;
      }

      id = R.id.tv_share_screen;
      TextView tvShareScreen = rootView.findViewById(id);
      if (tvShareScreen == null) {
        break missingId;
      }

      id = R.id.tv_whiteboard;
      TextView tvWhiteboard = rootView.findViewById(id);
      if (tvWhiteboard == null) {
        break missingId;
      }

      id = R.id.video_mute_text;
      TextView videoMuteText = rootView.findViewById(id);
      if (videoMuteText == null) {
        break missingId;
      }

      id = R.id.video_recording_icon;
      ImageView videoRecordingIcon = rootView.findViewById(id);
      if (videoRecordingIcon == null) {
        break missingId;
      }

      id = R.id.video_recording_timer;
      TextView videoRecordingTimer = rootView.findViewById(id);
      if (videoRecordingTimer == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.view_call_detail;
      View viewCallDetail = rootView.findViewById(id);
      if (viewCallDetail == null) {
        break missingId;
      }
      // Wraps the call-detail include in its own binding.
      ViewCallDetailBinding binding_viewCallDetail = ViewCallDetailBinding.bind(viewCallDetail);

      id = R.id.view_call_invite;
      View viewCallInvite = rootView.findViewById(id);
      if (viewCallInvite == null) {
        break missingId;
      }
      // Wraps the call-invite include in its own binding.
      ViewCallInviteBinding binding_viewCallInvite = ViewCallInviteBinding.bind(viewCallInvite);

      id = R.id.view_whiteboard_loading;
      View viewWhiteboardLoading = rootView.findViewById(id);
      if (viewWhiteboardLoading == null) {
        break missingId;
      }
      // Wraps the whiteboard-loading include in its own binding; this is the last nested binding
      // built.
      LayoutWhiteboardLoadingBinding binding_viewWhiteboardLoading = LayoutWhiteboardLoadingBinding.bind(viewWhiteboardLoading);

      id = R.id.webview;
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. Arguments follow the constructor's parameter
      // order exactly, so adding a view means adding a lookup above, a field, a parameter and an
      // argument in matching positions.
      return new ActivityCallBinding((ConstraintLayout) rootView, audioOnlyBtn, audioOnlyText,
          closeVideo, conversationRecordingLayout, dropCall, binding_dtmf, feccBar, flTopBar,
          galleryVideoView, groupVisibility, holdMeetingMore, holdMeetingToolbar, keyboard,
          layoutLockPeople, llAudio, llHostMeeting, llMore, llTipsContainer, llVideo,
          micMuteContainer, moreLayoutDialog, muteMicBtn, muteMicBtnLabel, networkState,
          networkStateTimer, binding_operationVolumeBrightness, pagerIndicator, pagerPicture,
          recordVideoText, rlRecord, rmoreImgText, root, binding_shareScreen, speakVideoView,
          startRecordVideo, switchCamera, switchCameraLayout, switchLayout, textView2, tvCallNumber,
          tvHostMeeting, tvSharePhoto, tvShareScreen, tvWhiteboard, videoMuteText, videoRecordingIcon,
          videoRecordingTimer, viewBg, binding_viewCallDetail, binding_viewCallInvite,
          binding_viewWhiteboardLoading, webview);
    }
    // Reached only through a break. getResourceName turns the saved id into its full
    // package:type/entry name, so the close_video example produces a name ending in
    // id/close_video. If the id is not a known resource, it throws Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
