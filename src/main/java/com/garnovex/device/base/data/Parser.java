/*
 * Base for parsers whose subclasses turn a raw byte buffer and its length into a Data object
 * through parse. isPassed reports whether every registered filter passes. RTCM handling is opt-in:
 * subclasses override isUsefulRTCM and parseRTCM.
 */
package com.garnovex.device.base.data;

import java.util.LinkedList;
import java.util.List;

/**
 * BASE 基础数据解析类  定义了基础数据解析框架的最【根部】的部分
 *
 */
@SuppressWarnings("unused")
public abstract class Parser {

    // 过滤器
    public static interface Filter {
        boolean isPassed();
    }

    // 始终不通过的过滤器
    public static final Filter DISABLE_FILTER = new Filter() {
        @Override
        public boolean isPassed() {
            return false;
        }
    };

    // 过滤器链
    protected List<Filter> mFilterList = new LinkedList<Filter>();

    // 是否通过过滤
    public boolean isPassed() {
        // All filters must pass. An empty chain passes, and registering DISABLE_FILTER makes every
        // check fail until it is removed.
        for (Filter filter : mFilterList) {
            if (!filter.isPassed()) {
                return false;
            }
        }
        return true;
    }

    // 注册过滤器
    public void registerFilter(Filter filter) {
        if (null != filter && (!mFilterList.contains(filter))) {
            mFilterList.add(filter);
        }
    }

    // 删除过滤器
    public void unRegisterFilter(Filter filter) {
        if (null != filter && mFilterList.contains(filter)) {
            mFilterList.remove(filter);
        }
    }

    // 返回解析之后的数据
    public abstract Data getData();

    // 返回当前解析器是否是RTCM数据解析器
    public boolean isUsefulRTCM() {
        return false;
    }

    // 解析
    public abstract void parse(byte[] buffer, int length) throws Exception;

    // RTCM专用解析函数
    public void parseRTCM(byte[] buffer, int length) {
        // do nothing
    }
}
