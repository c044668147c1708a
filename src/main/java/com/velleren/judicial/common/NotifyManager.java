/*
 * Keeps a persisted list of notification ids for each cache key, stored in a NotifyEntity held by
 * CacheDoubleUtils, so ids survive between calls and can be cancelled together later. putNotifyId
 * adds an id once, removeNotifyId drops every copy of one id, and cancelNotify cancels and clears
 * all ids under a key. Each method reads the entity, changes its list and writes the entity back.
 */
package com.velleren.judicial.common;

import com.blankj.utilcode.util.CacheDoubleUtils;
import com.velleren.judicial.JusticeApplication;
import com.velleren.judicial.entity.NotifyEntity;
import com.velleren.judicial.utils.GsonUtils;
import com.velleren.judicial.utils.SystemUtils;

import java.util.ArrayList;
import java.util.List;

public class NotifyManager {

    /**
     * 私有化构造方法
     */
    private NotifyManager() {

    }

    /**
     * 单例覆盖获取实例方法
     */
    public static final NotifyManager getInstance() {
        // The holder class is initialized on the first call, so the single instance is built
        // lazily under the JVM's class-initialization locking.
        return SingletonHolder.INSTANCE;
    }

    //自定义单例
    private static class SingletonHolder {
        private static final NotifyManager INSTANCE = new NotifyManager();
    }


    /**
     * 添加notifyId
     */
    public void putNotifyId(int notifyId, String key) {

        NotifyEntity notifyEntity = (NotifyEntity) CacheDoubleUtils.getInstance().getSerializable(key);

        if (notifyEntity == null) {
            notifyEntity = new NotifyEntity();
        }

        List<Integer> notifyIds = notifyEntity.getNotifyIdList();
        if (notifyIds == null) {
            notifyIds = new ArrayList<>();
        }
        boolean exist = false;
        for (Integer id : notifyIds) {
            // The subtraction unboxes the stored Integer, so ids are compared by value rather than
            // by reference.
            if (id - notifyId == 0) {
                exist = true;
                break;
            }
        }
        // The cache is written only when the id is new, so a duplicate call leaves the stored
        // entity untouched.
        if (!exist) {
            notifyIds.add(notifyId);
            notifyEntity.setNotifyIdList(notifyIds);
            CacheDoubleUtils.getInstance().put(key, notifyEntity);
            SystemUtils.println("=============添加通知：==============" + GsonUtils.toJson(notifyEntity));
        }
    }


    /**
     * 移除全部notifyId
     */
    public void removeNotifyId(int notifyId, String key) {


        NotifyEntity notifyEntity = (NotifyEntity) CacheDoubleUtils.getInstance().getSerializable(key);

        if (notifyEntity == null) {
            return;
        }

        List<Integer> notifyIds = notifyEntity.getNotifyIdList();
        if (notifyIds != null && notifyIds.size() > 0) {
            int len = notifyIds.size();
            // Stepping x and len back after a removal re-checks the element that shifted into slot
            // x. For example, with [3,5,5,7] and id 5, removing index 1 gives [3,5,7]; x returns
            // to 0 and then visits index 1 again, catching the second 5.
            for (int x = 0; x < len; x++) {
                if (notifyIds.get(x) - notifyId == 0) {
                    notifyIds.remove(x);
                    x--;
                    len--;
                }
            }


            notifyEntity.setNotifyIdList(notifyIds);
            CacheDoubleUtils.getInstance().put(key, notifyEntity);

        }
    }


    /**
     * 移除并取消所有的notify
     */
    public void cancelNotify(String key) {
        try {

            NotifyEntity notifyEntity = (NotifyEntity) CacheDoubleUtils.getInstance().getSerializable(key);

            if (notifyEntity == null) {
                return;
            }

            List<Integer> notifyIds = notifyEntity.getNotifyIdList();
            if (notifyIds != null && notifyIds.size() > 0) {
                // Removing from the front until the list is empty cancels each id in stored order,
                // and leaves an empty list that is then saved.
                while (notifyIds.size() > 0) {
                    JusticeApplication.getApp().getManager().cancel(notifyIds.get(0));
                    SystemUtils.println("=============取消通知：==============" + notifyIds.get(0));
                    notifyIds.remove(0);
                }
                notifyEntity.setNotifyIdList(notifyIds);
                CacheDoubleUtils.getInstance().put(key, notifyEntity);
            }
        } catch (Exception e) {
            e.printStackTrace();
            SystemUtils.println("=============取消通知异常：==============" + e.getMessage());
        }
    }

}
