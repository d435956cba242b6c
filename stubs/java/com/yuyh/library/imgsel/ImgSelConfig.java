// Replacement for ImageSelector (com.yuyh.library.imgsel), which no registry here serves;
// written from the app's calls (AppUtil.pickMultiImagesOptionalCamera, pickSingleImage,
// pickCroppedImage).
package com.yuyh.library.imgsel;

/**
 * What ImgSelActivity is to pick. The pictures are picked in the system's picker, which draws its
 * own screen: the loader, the colours, the back icon, the title and the camera switch are taken
 * and not used.
 */
public class ImgSelConfig {

    final boolean multiSelect;
    final int maxNum;
    final boolean needCrop;
    final int aspectX;
    final int aspectY;
    final int outputX;
    final int outputY;

    private ImgSelConfig(Builder b) {
        multiSelect = b.multiSelect;
        maxNum = b.maxNum;
        needCrop = b.needCrop;
        aspectX = b.aspectX;
        aspectY = b.aspectY;
        outputX = b.outputX;
        outputY = b.outputY;
    }

    public static class Builder {

        private boolean multiSelect = true;
        private int maxNum = 9;
        private boolean needCrop;
        private int aspectX = 1;
        private int aspectY = 1;
        private int outputX = 400;
        private int outputY = 400;

        public Builder(ImageLoader loader) {
        }

        public Builder multiSelect(boolean multiSelect) {
            this.multiSelect = multiSelect;
            return this;
        }

        public Builder btnBgColor(int color) {
            return this;
        }

        public Builder titleBgColor(int color) {
            return this;
        }

        public Builder statusBarColor(int color) {
            return this;
        }

        public Builder backResId(int resId) {
            return this;
        }

        public Builder title(String title) {
            return this;
        }

        public Builder needCamera(boolean needCamera) {
            return this;
        }

        /** The most pictures one pick returns. */
        public Builder maxNum(int maxNum) {
            this.maxNum = maxNum;
            return this;
        }

        /** Whether the picture is cut to cropSize; a crop returns one picture. */
        public Builder needCrop(boolean needCrop) {
            this.needCrop = needCrop;
            return this;
        }

        /** The crop's aspect ratio (aspectX:aspectY) and its size in pixels. */
        public Builder cropSize(int aspectX, int aspectY, int outputX, int outputY) {
            this.aspectX = aspectX;
            this.aspectY = aspectY;
            this.outputX = outputX;
            this.outputY = outputY;
            return this;
        }

        public ImgSelConfig build() {
            return new ImgSelConfig(this);
        }
    }
}
