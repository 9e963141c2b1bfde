/*
 * Exposes only getters, so the URL and file name are whatever the response parsing wrote into the
 * fields.
 */
package com.pelnelio.sole_v2.data;

/**
 * 上傳成功的圖片 (uploadMemberFile 回應的 sys_response_data)
 */
public class ImageData {
    private String url;
    private String filename;

    public String getUrl() {
        return url;
    }

    public String getFilename() {
        return filename;
    }
}
