/*
 * Schedules and runs a periodic background job that renews the stored cloud login token.
 * requestStart enqueues one unique periodic request under WORKER_NAME, and stop cancels it by the
 * same name. WorkManager then calls doWork, which checks login state, sends the stored refresh
 * token and blocks until the asynchronous reply arrives. On success it writes the new tokens, user
 * info and expiry through SpUtils4SouthCloud and broadcasts TOKEN_REFRESHED. A refreshing flag in
 * SpUtils4SouthCloud is raised before the request and lowered in each callback.
 */
package com.garnovex.southcloud.worker;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.Operation;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.garnovex.southcloud.BroadcastCont4SouthCloud;
import com.garnovex.southcloud.SouthCloudHelper;
import com.garnovex.southcloud.SpUtils4SouthCloud;
import com.garnovex.southcloud.bean.HttpErrorBean;
import com.garnovex.southcloud.bean.LoginBean;
import com.garnovex.southcloud.network.repository.AccountRepository;
import com.garnovex.southcloud.network.utils.HttpResponseMapper;
import com.garnovex.southcloud.network.utils.HttpSimpleResponseObserver;
import com.garnovex.utils.android.LogUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public class TokenRefreshPlanWorker extends Worker {

    private final static String TAG = "TokenRefreshPlanWorker";

    /**
     * 间隔时长，单位：h
     */
    public final static long PLAN_RUN_PERIODIC = 3;

    /**
     * Unique work name shared by requestStart and stop; work enqueued under any other name would
     * not be matched by stop.
     */
    public final static String WORKER_NAME = "token_refresh_work";

    private final AccountRepository accountRepository = new AccountRepository();

    public TokenRefreshPlanWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }


    /**
     * Returns failure when not logged in, when the stored token4S4a is empty, or when an exception
     * escapes (an interrupted wait included). Returns success only after onNext has stored the new
     * tokens, and retry when either error callback ran, so WorkManager schedules another attempt.
     */
    @NonNull
    @Override
    public Result doWork() {
        LogUtils.ed(TAG, "刷新token定时任务触发");
        if(!SouthCloudHelper.isLogin()){
            LogUtils.ed(TAG, "没有登录，刷新失败");
            return Result.failure();
        }
        try {
            String refreshToken4S4a = SpUtils4SouthCloud.getToken4S4a();
            if(StringUtils.isEmpty(refreshToken4S4a)){
                LogUtils.ed(TAG, "token4S4a为空，刷新失败");
                return Result.failure();
            }

            // Raised before the request and lowered in onNext and in both onError overloads, so
            // each callback path resets it.
            SpUtils4SouthCloud.setRefreshingToken(true);
            LogUtils.ed(TAG, "定时任务开始刷新token");
            //请求接口
            refreshToken4S4a = SpUtils4SouthCloud.getRefreshToken4S4a();
            // The request is asynchronous: doWork waits for its callbacks so the worker result
            // reflects whether the refresh itself succeeded.
            final CountDownLatch latch = new CountDownLatch(1);
            // Written by onNext on the main thread and read here on the worker thread after the
            // latch releases; the atomic makes that write visible across threads.
            final AtomicBoolean refreshed = new AtomicBoolean(false);
            // The request runs on the io scheduler and its response is mapped to LoginBean.
            // Callbacks arrive on the main thread, so this worker thread only waits on the latch.
            accountRepository.refreshToken(refreshToken4S4a)
                    .subscribeOn(Schedulers.io())
                    .map(new HttpResponseMapper<LoginBean>().getResponseMapper(LoginBean.class))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new HttpSimpleResponseObserver<LoginBean>() {
                        @Override
                        public void onNext(LoginBean loginBean) {
                            LogUtils.ed(TAG, "定时任务结束刷新token，成功");
                            //成功
                            SpUtils4SouthCloud.setToken4S4a(loginBean.getAccessToken());
                            SpUtils4SouthCloud.setRefreshToken4S4a(loginBean.getRefreshToken());
                            SpUtils4SouthCloud.setUserInfo4S4a(GsonUtils.toJson(loginBean));
                            SpUtils4SouthCloud.setTokenExpiresIn(loginBean.getExpiresIn());
                            SpUtils4SouthCloud.setRefreshingToken(false);
                            //发送广播
                            Intent intent = new Intent("com.garnovex.southcloud.SouthCloudService");
                            // Receivers tell the event apart by the extra_type value
                            // TOKEN_REFRESHED; extra_msg carries the same text.
                            intent.putExtra("com.garnovex.southcloud.extra_type", BroadcastCont4SouthCloud.TYPE.TOKEN_REFRESHED.name());
                            intent.putExtra("com.garnovex.southcloud.extra_msg", "TOKEN_REFRESHED");
                            getApplicationContext().sendBroadcast(intent);
                            // Set before countDown so the value is already in place when await
                            // returns.
                            refreshed.set(true);
                            latch.countDown();
                        }

                        @Override
                        public void onError(int code, HttpErrorBean errorBean) {
                            // A null message is logged as an empty string instead of the text
                            // null.
                            LogUtils.ed(TAG, "定时任务结束刷新token，失败：" + (errorBean.getMsg() == null ? "" : errorBean.getMsg()) + "，code：" + code);
                            SpUtils4SouthCloud.setRefreshingToken(false);
                            latch.countDown();
                        }

                        @Override
                        public void onError(String msg) {
                            super.onError(msg);
                            LogUtils.ed(TAG, "定时任务结束刷新token，失败：" + msg);
                            SpUtils4SouthCloud.setRefreshingToken(false);
                            latch.countDown();
                        }
                    });

            // Blocks with no timeout until one of the three callbacks counts down. An interrupt
            // throws InterruptedException, which the catch below turns into failure.
            latch.await();
            return refreshed.get() ? Result.success() : Result.retry();
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.ed(TAG, "刷新token失败");
            return Result.failure();
        }
    }

    /**
     * 开始处理任务。
     * @param context 上下文
     */
    public static void requestStart(Context context) {
        // 添加网络链接限制条件：必须有网络链接才执行
        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();

        // 设置定时任务周期
        PeriodicWorkRequest request = new PeriodicWorkRequest
                .Builder(TokenRefreshPlanWorker.class, PLAN_RUN_PERIODIC, TimeUnit.HOURS)
                // 设置延迟，即第一次触发距现在至少需要多少时间
                .setInitialDelay(2, TimeUnit.HOURS)
                // 添加限制条件
                .setConstraints(constraints)
                .build();

        // 将工作任务加入队列或替换已经存在的任务
        WorkManager.getInstance(context).enqueueUniquePeriodicWork(WORKER_NAME, ExistingPeriodicWorkPolicy.REPLACE, request);

        // Because of REPLACE, each call cancels any existing request and restarts the schedule.
        // The first run comes at least 2 hours later, then runs repeat every 3 hours while a
        // network connection is available.
        LogUtils.ed(TAG, "定时刷新Token任务已启动，配置运行周期：" + PLAN_RUN_PERIODIC + " h");
    }

    /**
     * 停止任务。
     * @param context 上下文
     */
    public static Operation stop(Context context) {
        // Cancels by the unique name; the returned Operation lets callers observe when the
        // cancellation has been applied.
        return WorkManager.getInstance(context).cancelUniqueWork(WORKER_NAME);
    }

}
