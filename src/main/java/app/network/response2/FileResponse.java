/*
 * Gson reply carrying a single "file" string, which stays null when the key is absent.
 */
package app.network.response2;

import app.net.api.BaseResponse;
import com.google.gson.annotations.SerializedName;

public final class FileResponse extends BaseResponse
{
	@SerializedName("file")
	private String file;
	
	public final String getFile() {
		return this.file;
	}
}
