package app.pdf.miraclescan.ui.guide

/** The pages of the onboarding pager, in the order GuideActivity adds them. */
enum class GuideTypeEnum {
    DESCRIBE_1,
    FULL_NATIVE_1,
    DESCRIBE_2,
    FULL_NATIVE_2,
    SUBSCRIBE_DESCRIBE_3
}
