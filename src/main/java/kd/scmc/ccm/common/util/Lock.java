/*
 * Collects distributed reentrant locks taken through lock or tryLock, and releases every one of
 * them on close, so it fits a try-with-resources block. tryLock waits at most a per-organization
 * timeout, in milliseconds, read from an app parameter. unLock works on a key directly and does
 * not touch the held list.
 */
package kd.scmc.ccm.common.util;

import java.util.LinkedList;
import java.util.List;

import kd.bos.context.RequestContext;
import kd.bos.dlock.DLock;
import kd.bos.entity.param.AppParam;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.bos.servicehelper.parameter.SystemParamServiceHelper;

/**
 * @Description 分布式锁
 */
public class Lock implements AutoCloseable {
    private static final Log logger = LogFactory.getLog(Lock.class);
    private static final String LOCKTIMEPARAMKEY = "locktime";
    private static final String CCM_APPID = "0N6JIY2ETSPF";
    /**
     * Holds only the locks that were actually acquired; unlockAll releases them without clearing
     * this list.
     */
    private List<DLock> successfulDLocks = new LinkedList<>();

    /**
     * 获取一个锁，不能获取就会阻塞，直到锁被释放
     * 
     * @param lockKey
     */
    public void lock(String lockKey) {
        DLock reentrantLock = DLock.createReentrant(lockKey);
        reentrantLock.fastMode();
        reentrantLock.lock();//阻塞直到获取到锁
        this.successfulDLocks.add(reentrantLock);
    }

    /**
     * 在超时时间内尝试获取一个锁，超时仍未获取则返回获取锁失败
     * 
     * @param lockKey
     * @return
     */
    public boolean tryLock(String lockKey) {
        DLock reentrantLock = DLock.createReentrant(lockKey);
        reentrantLock.fastMode();
        // A failed attempt is logged and not recorded, so close will not try to release it.
        boolean getLockSuccess = reentrantLock.tryLock(getLockTimeAPPParam());
        if (getLockSuccess)
            this.successfulDLocks.add(reentrantLock);
        else {
            logger.info("获取分布式锁超时失败：锁key{}", lockKey);
        }
        return getLockSuccess;
    }

    public void unlockAll() {
        if (CommonUtils.isNull(this.successfulDLocks)) {
            return;
        }
        for (DLock dLock : this.successfulDLocks) {
            dLock.unlock();
        }
    }

    public void unLock(String key) {
        // Builds a new DLock for the key instead of using one from the held list, and the held
        // list keeps its entries.
        DLock reentrantLock = DLock.createReentrant(key);
        reentrantLock.unlock();
    }

    /**
     * 自动实现AutoCloseable接口，使用完释放全部锁
     */
    @Override
    public void close() {
        unlockAll();
    }

    private int getLockTimeAPPParam() {
        // The wait is 600000 ms when there is no organization in context or the parameter is
        // unset.
        int lockTime = 600000;
        Long orgId = RequestContext.get().getOrgId();
        if (orgId > 0) {
            // Reads the lock-time parameter of the CCM app for the current organization.
            AppParam appParam = new AppParam(CCM_APPID, "15", orgId, 0L);
            Object lockTimeValue = SystemParamServiceHelper.loadAppParameterFromCache(appParam, LOCKTIMEPARAMKEY);
            if (lockTimeValue != null) {
                // The value must be an Integer, or the cast throws ClassCastException. For
                // example, a configured 30000 is below the 60000 floor and becomes 180000, while
                // 90000 is used as it is.
                if ((Integer) lockTimeValue < 60000) {
                    lockTime = 180000;
                } else {
                    lockTime = (Integer) lockTimeValue;
                }
            }
        }
        return lockTime;
    }
}
