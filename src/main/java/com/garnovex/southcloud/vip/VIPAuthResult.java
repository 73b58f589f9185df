/*
 * Outcomes of a membership authorization check, each tied to a fixed integer code that
 * getResultByCode maps back to its constant.
 */
package com.garnovex.southcloud.vip;

/**
 * 会员授权结果
 */
public enum VIPAuthResult {

    /**
     * 可用
     */
    AVAILABLE(0),
    /**
     * 需要刷新
     */
    NEED_REFRESH(1),
    /**
     * 已过期
     */
    EXPIRED(2),
    /**
     * 间隔时长过期
     */
    OFFLINE_EXPIRED(3),
    /**
     * 没有授权信息
     */
    NO_AUTH_INFO(4),
    /**
     * 没有此模块授权信息
     */
    NO_THIS_MODULE(5),
    /**
     * 永久授权
     */
    PERMANENT_AVAILABLE(6),
    /**
     * 本地时间异常
     */
    LOCAL_TIME_EXCEPTION(7);
    /**
     * Stable code for storage or transfer, matched by value and not by ordinal.
     */
    private final int code;

    VIPAuthResult(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /**
     * 根据code返回结果
     *
     * @param code 传入
     * @return 结果
     */
    public static VIPAuthResult getResultByCode(int code) {
        // Unknown codes fall back to EXPIRED. For example, code 9 matches no constant and returns
        // EXPIRED, while 6 returns PERMANENT_AVAILABLE.
        VIPAuthResult result = EXPIRED;
        for (VIPAuthResult result_ : values()) {
            if (result_.code == code) {
                result = result_;
                break;
            }
        }
        return result;
    }
};
