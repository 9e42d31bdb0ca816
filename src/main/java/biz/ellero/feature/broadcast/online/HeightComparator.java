/*
 * Orders video config files by pixel height, lowest first; one shared INSTANCE is enough because
 * the comparator holds no state.
 */
package biz.ellero.feature.broadcast.online;

import biz.i20.ellero.network.response.VimeoVideoConfigFilesResponse;

import java.util.Comparator;

final class HeightComparator<T> implements Comparator<VimeoVideoConfigFilesResponse.ResponseVideoConfigFicesTypeBean> {

	public static final HeightComparator<java.lang.Object> INSTANCE = new HeightComparator<>();

	@java.lang.Override()
	public final int compare(VimeoVideoConfigFilesResponse.ResponseVideoConfigFicesTypeBean a, VimeoVideoConfigFilesResponse.ResponseVideoConfigFicesTypeBean b) {
		// Negative when a is shorter: heights 360 and 720 give -360, so the 360 file sorts first.
		return a.getHeight() - b.getHeight();
	}

	private HeightComparator() {
		super();
	}
}
