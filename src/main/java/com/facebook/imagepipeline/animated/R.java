package com.facebook.imagepipeline.animated;

public final class R {
    private R() {}

    public static final class attr {
        private attr() {}

        public static int actualImageResource = 2130968618;
        public static int actualImageScaleType = 2130968619;
        public static int actualImageUri = 2130968620;
        public static int backgroundImage = 2130968650;
        public static int fadeDuration = 2130968951;
        public static int failureImage = 2130968952;
        public static int failureImageScaleType = 2130968953;
        public static int overlayImage = 2130969237;
        public static int placeholderImage = 2130969260;
        public static int placeholderImageScaleType = 2130969261;
        public static int pressedStateOverlayImage = 2130969274;
        public static int progressBarAutoRotateInterval = 2130969277;
        public static int progressBarImage = 2130969278;
        public static int progressBarImageScaleType = 2130969279;
        public static int retryImage = 2130969297;
        public static int retryImageScaleType = 2130969298;
        public static int roundAsCircle = 2130969302;
        public static int roundBottomEnd = 2130969303;
        public static int roundBottomLeft = 2130969304;
        public static int roundBottomRight = 2130969305;
        public static int roundBottomStart = 2130969306;
        public static int roundTopEnd = 2130969308;
        public static int roundTopLeft = 2130969309;
        public static int roundTopRight = 2130969310;
        public static int roundTopStart = 2130969311;
        public static int roundWithOverlayColor = 2130969312;
        public static int roundedCornerRadius = 2130969313;
        public static int roundingBorderColor = 2130969314;
        public static int roundingBorderPadding = 2130969315;
        public static int roundingBorderWidth = 2130969316;
        public static int viewAspectRatio = 2130969642;
    }

    public static final class id {
        private id() {}

        public static int center = 2131296628;
        public static int centerCrop = 2131296629;
        public static int centerInside = 2131296630;
        public static int fitBottomStart = 2131296897;
        public static int fitCenter = 2131296898;
        public static int fitEnd = 2131296899;
        public static int fitStart = 2131296900;
        public static int fitXY = 2131296903;
        public static int focusCrop = 2131296910;
        public static int none = 2131297323;
    }

    public static final class styleable {
        private styleable() {}

        public static int GenericDraweeHierarchy_actualImageScaleType;
        public static int GenericDraweeHierarchy_backgroundImage = 1;
        public static int GenericDraweeHierarchy_fadeDuration = 2;
        public static int GenericDraweeHierarchy_failureImage = 3;
        public static int GenericDraweeHierarchy_failureImageScaleType = 4;
        public static int GenericDraweeHierarchy_overlayImage = 5;
        public static int GenericDraweeHierarchy_placeholderImage = 6;
        public static int GenericDraweeHierarchy_placeholderImageScaleType = 7;
        public static int GenericDraweeHierarchy_pressedStateOverlayImage = 8;
        public static int GenericDraweeHierarchy_progressBarAutoRotateInterval = 9;
        public static int GenericDraweeHierarchy_progressBarImage = 10;
        public static int GenericDraweeHierarchy_progressBarImageScaleType = 11;
        public static int GenericDraweeHierarchy_retryImage = 12;
        public static int GenericDraweeHierarchy_retryImageScaleType = 13;
        public static int GenericDraweeHierarchy_roundAsCircle = 14;
        public static int GenericDraweeHierarchy_roundBottomEnd = 15;
        public static int GenericDraweeHierarchy_roundBottomLeft = 16;
        public static int GenericDraweeHierarchy_roundBottomRight = 17;
        public static int GenericDraweeHierarchy_roundBottomStart = 18;
        public static int GenericDraweeHierarchy_roundTopEnd = 19;
        public static int GenericDraweeHierarchy_roundTopLeft = 20;
        public static int GenericDraweeHierarchy_roundTopRight = 21;
        public static int GenericDraweeHierarchy_roundTopStart = 22;
        public static int GenericDraweeHierarchy_roundWithOverlayColor = 23;
        public static int GenericDraweeHierarchy_roundedCornerRadius = 24;
        public static int GenericDraweeHierarchy_roundingBorderColor = 25;
        public static int GenericDraweeHierarchy_roundingBorderPadding = 26;
        public static int GenericDraweeHierarchy_roundingBorderWidth = 27;
        public static int GenericDraweeHierarchy_viewAspectRatio = 28;
        public static int SimpleDraweeView_actualImageResource;
        public static int SimpleDraweeView_actualImageScaleType = 1;
        public static int SimpleDraweeView_actualImageUri = 2;
        public static int SimpleDraweeView_backgroundImage = 3;
        public static int SimpleDraweeView_fadeDuration = 4;
        public static int SimpleDraweeView_failureImage = 5;
        public static int SimpleDraweeView_failureImageScaleType = 6;
        public static int SimpleDraweeView_overlayImage = 7;
        public static int SimpleDraweeView_placeholderImage = 8;
        public static int SimpleDraweeView_placeholderImageScaleType = 9;
        public static int SimpleDraweeView_pressedStateOverlayImage = 10;
        public static int SimpleDraweeView_progressBarAutoRotateInterval = 11;
        public static int SimpleDraweeView_progressBarImage = 12;
        public static int SimpleDraweeView_progressBarImageScaleType = 13;
        public static int SimpleDraweeView_retryImage = 14;
        public static int SimpleDraweeView_retryImageScaleType = 15;
        public static int SimpleDraweeView_roundAsCircle = 16;
        public static int SimpleDraweeView_roundBottomEnd = 17;
        public static int SimpleDraweeView_roundBottomLeft = 18;
        public static int SimpleDraweeView_roundBottomRight = 19;
        public static int SimpleDraweeView_roundBottomStart = 20;
        public static int SimpleDraweeView_roundTopEnd = 21;
        public static int SimpleDraweeView_roundTopLeft = 22;
        public static int SimpleDraweeView_roundTopRight = 23;
        public static int SimpleDraweeView_roundTopStart = 24;
        public static int SimpleDraweeView_roundWithOverlayColor = 25;
        public static int SimpleDraweeView_roundedCornerRadius = 26;
        public static int SimpleDraweeView_roundingBorderColor = 27;
        public static int SimpleDraweeView_roundingBorderPadding = 28;
        public static int SimpleDraweeView_roundingBorderWidth = 29;
        public static int SimpleDraweeView_viewAspectRatio = 30;

        public static int[] GenericDraweeHierarchy = {
                attr.actualImageScaleType,
                attr.backgroundImage,
                attr.fadeDuration,
                attr.failureImage,
                attr.failureImageScaleType,
                attr.overlayImage,
                attr.placeholderImage,
                attr.placeholderImageScaleType,
                attr.pressedStateOverlayImage,
                attr.progressBarAutoRotateInterval,
                attr.progressBarImage,
                attr.progressBarImageScaleType,
                attr.retryImage,
                attr.retryImageScaleType,
                attr.roundAsCircle,
                attr.roundBottomEnd,
                attr.roundBottomLeft,
                attr.roundBottomRight,
                attr.roundBottomStart,
                attr.roundTopEnd,
                attr.roundTopLeft,
                attr.roundTopRight,
                attr.roundTopStart,
                attr.roundWithOverlayColor,
                attr.roundedCornerRadius,
                attr.roundingBorderColor,
                attr.roundingBorderPadding,
                attr.roundingBorderWidth,
                attr.viewAspectRatio
        };
        public static int[] SimpleDraweeView = {
                attr.actualImageResource,
                attr.actualImageScaleType,
                attr.actualImageUri,
                attr.backgroundImage,
                attr.fadeDuration,
                attr.failureImage,
                attr.failureImageScaleType,
                attr.overlayImage,
                attr.placeholderImage,
                attr.placeholderImageScaleType,
                attr.pressedStateOverlayImage,
                attr.progressBarAutoRotateInterval,
                attr.progressBarImage,
                attr.progressBarImageScaleType,
                attr.retryImage,
                attr.retryImageScaleType,
                attr.roundAsCircle,
                attr.roundBottomEnd,
                attr.roundBottomLeft,
                attr.roundBottomRight,
                attr.roundBottomStart,
                attr.roundTopEnd,
                attr.roundTopLeft,
                attr.roundTopRight,
                attr.roundTopStart,
                attr.roundWithOverlayColor,
                attr.roundedCornerRadius,
                attr.roundingBorderColor,
                attr.roundingBorderPadding,
                attr.roundingBorderWidth,
                attr.viewAspectRatio
        };
    }
}
