// Stand-in for the Tencent IM SDK v2 (com.tencent.imsdk.v2): the image element of a message. The IM cloud keeps one
// copy of each image, so the list holds a single V2TIMImage.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMImageElem {
    private final List<V2TIMImage> imageList = new ArrayList<>();
    /** Local file of an image message not sent yet. */
    final String path;

    V2TIMImageElem(String path) {
        this.path = path;
    }

    V2TIMImageElem(String url, int width, int height) {
        this.path = null;
        imageList.add(new V2TIMImage(url, width, height));
    }

    public String getPath() {
        return path;
    }

    public List<V2TIMImage> getImageList() {
        return imageList;
    }

    public static class V2TIMImage {
        private final String url;
        private final int width;
        private final int height;

        V2TIMImage(String url, int width, int height) {
            this.url = url;
            this.width = width;
            this.height = height;
        }

        public String getUrl() {
            return url;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }
    }
}
