package biz.ellero.feature.broadcast.online;

import biz.i20.ellero.feature.actscreen.VideoQuality;
import exoplayer.delegate.VideoSample;
import biz.i20.ellero.feature.actscreen.comments.vm.UserCommentVm;
import label.model.UserLabelInfo;
import biz.i20.ellero.network.response.VimeoVideoConfigFilesResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Metadata;

@Metadata(
		mv = {1, 1, 16},
		d1 = "\0$\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010 \n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u0014\u0010\u0003\u001a\b\u0012\u0004\u0012\u00020\u00050\u00042\u0006\u0010\u0006\u001a\u00020\u0007J\u001c\u0010\b\u001a\n\u0012\u0004\u0012\u00020\t\u0018\u00010\u00042\f\u0010\n\u001a\b\u0012\u0004\u0012\u00020\t0\u0004\u00a8\u0006\u000b",
		d2 = {"Lbiz/i20/ellero/feature/broadcast/online/BroadcastOnlineInteractorKt;", "", "()V", "extractSamplesFrom", "", "Lbiz/i20/exoplayerdelegate/VideoSample;", "config", "Lbiz/i20/ellero/network/response/VimeoVideoConfigFilesResponse;", "mapVmsWithHidingAvatars", "Lbiz/i20/ellero/feature/actscreen/comments/vm/UserCommentVm;", "comments", "fireto_release"}
)
public final class BroadcastOnlineInteractorKt {

	public static final BroadcastOnlineInteractorKt INSTANCE = new BroadcastOnlineInteractorKt();

	/**
	 * Sorts the files by height and turns every file with a known quality into a sample.
	 */
	public final java.util.List<VideoSample> extractSamplesFrom(VimeoVideoConfigFilesResponse config) {
		List<VimeoVideoConfigFilesResponse.ResponseVideoConfigFicesTypeBean> files = new ArrayList<>(config.getFiles());
		Collections.sort(files, HeightComparator.INSTANCE);
		ArrayList<VideoSample> samples = new ArrayList<>();
		for (VimeoVideoConfigFilesResponse.ResponseVideoConfigFicesTypeBean file : files) {
			VideoQuality quality = VideoQuality.Companion.fromQuality(file.getQuality());
			if (quality != null) {
				samples.add(new VideoSample(quality, file.getUrl()));
			}
		}
		return samples;
	}

	public final java.util.List<UserCommentVm> mapVmsWithHidingAvatars(java.util.List<UserCommentVm> comments) {
		for (int index = 0; index < comments.size(); index++) {
			boolean showAvatar = true;
			// An inner comment whose neighbours on both sides have the same author hides its avatar
			if (index != 0 && index != comments.size() - 1) {
				UserLabelInfo current = comments.get(index).getUserInfo();
				UserLabelInfo next = comments.get(index + 1).getUserInfo();
				UserLabelInfo previous = comments.get(index - 1).getUserInfo();
				if (current.getUserId() == previous.getUserId() && current.getUserId() == next.getUserId()) {
					showAvatar = false;
				}
			}
			comments.get(index).getAvatarState().setVisible(showAvatar);
		}
		ArrayList<UserCommentVm> result = new ArrayList<>(comments.size());
		for (int index = 0; index < comments.size(); index++) {
			result.add(comments.get(index));
		}
		return result;
	}

	private BroadcastOnlineInteractorKt() {
	}
}
