/*
 * Maps a format's machine-name string to a Format constant, with OTHER as the result for any name
 * that matches no constant.
 */
package biz.i20.data.database.wrap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum Format {
	PLAIN_TEXT("plain_text"), OTHER("");
	
	public static final Companion Companion = new Companion(null);
	private final String machineName;
	
	private Format(String machineName) {
		this.machineName = machineName;
	}
	
	public final String getMachineName() {
		return machineName;
	}
	
	public static final class Companion {
		private Companion() {
		}

		/**
		 * Public entry used by the static Companion field, which passes null for the marker.
		 */
		public Companion(DefaultConstructorMarker marker) {
			this();
		}
		
		// Falls back to OTHER when no format has the given machine name
		public final Format fromMachineName(String name) {
			Format next;
			Format[] values = Format.values();
			int length = values.length;
			int i = 0;
			while (true) {
				if (i < length) {
					next = values[i];
					// The comparison is null-safe, so a null name simply matches nothing.
					if (Intrinsics.areEqual(next.getMachineName(), name)) {
						break;
					}
					i++;
				} else {
					// null marks that the scan ended without a match.
					next = null;
					break;
				}
			}
			return next != null ? next : Format.OTHER;
		}
	}
}
