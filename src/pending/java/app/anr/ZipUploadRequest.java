package app.anr;

import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;

public final class ZipUploadRequest extends BaseRequest {
	public byte[] data;
	public String type = "1";

	/**
	 * 上传Zip
	 */
	public ZipUploadRequest(byte[] b, String t) {
		super(0);
		// Copies the array, so later changes to the caller's array alter neither the body nor the
		// signature. A null b throws here.
		data = b.clone();
		type = t;
	}

	@Override
	public Map<String, String> getParams() {
		return null;
	}

	@Override
	public Map<String, String> getHeaders() {
		HashMap<String, String> headers = new HashMap<String, String>();
		headers.put("Content-Type", "application/zip");
		// Matches getBody, which returns this same array.
		headers.put("Content-Length", String.valueOf(data.length));

		return headers;
	}

	@Override
	public String getUrl() {
		String url = Codec.readText(
				"IaHR0cDovL2xvZ3MuYW1hcC5jb20vd3MvbG9nL3VwbG9hZD9wcm9kdWN0PSVzJnR5cGU9JXMmcGxhdGZvcm09JXMmY2hhbm5lbD0lcyZzaWduPSVz");

		// The signature is computed from data at call time, so the URL must be rebuilt if data is
		// replaced.
		url = String.format(url, "1", type, "1",
				"open", md5f(data, 50));
		return url;
	}

	@Override
	public byte[] getBody() {
		return data;
	}

	// MD5 of the first i bytes of b followed by the signing salt, as hex
	private String md5f(byte[] b, int i) {

		// Needs b.length >= i. A shorter array makes arraycopy throw, and the exception leaves
		// this method because it is outside the try.
		byte[] key = Codec.toBytes("SIGN_SALT_PLACEHOLDER");
		byte[] d_k = new byte[i + key.length];
		System.arraycopy(b, 0, d_k, 0, i);
		System.arraycopy(key, 0, d_k, i, key.length);

		byte[] bcontent = null;
		try {
			MessageDigest md = MessageDigest.getInstance("MD5");
			md.update(d_k);
			bcontent = md.digest();
		} catch (Throwable ex) {
			ErrorLogger2.log("MD5", "gmb", ex);
		}
		// Stays null if hashing or hex conversion fails. String.format then writes "null" as the
		// signature.
		String result = null;
		try {
			result = Codec.toHex(bcontent);
		} catch (Throwable e) {
			ErrorLogger2.log("ut", "h2s", e);
		}
		return result;
	}
}
