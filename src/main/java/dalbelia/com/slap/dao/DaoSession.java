/*
 * Holds the greenDAO setup for the search-history entity: one DAO config and its DAO, registered
 * with the session so generic session calls reach it. The identity scope type chosen by the caller
 * decides whether loaded entities are cached; clear() empties that cache.
 */
package dalbelia.com.slap.dao;

import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * greenDAO 会话，持有 HistoryForSafetyDao
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig historyForSafetyDaoConfig;
    private final HistoryForSafetyDao historyForSafetyDao;

    public DaoSession(Database db, IdentityScopeType type) {
        super(db);
        historyForSafetyDaoConfig = new DaoConfig(db, HistoryForSafetyDao.class);
        // Set before the DAO is built, since the DAO is created from this config.
        historyForSafetyDaoConfig.initIdentityScope(type);
        historyForSafetyDao = new HistoryForSafetyDao(historyForSafetyDaoConfig, this);
        registerDao(HistoryForSafety.class, historyForSafetyDao);
    }

    public void clear() {
        // Only cached entities are dropped; rows in the database stay.
        historyForSafetyDaoConfig.clearIdentityScope();
    }

    public HistoryForSafetyDao getHistoryForSafetyDao() {
        return historyForSafetyDao;
    }
}
