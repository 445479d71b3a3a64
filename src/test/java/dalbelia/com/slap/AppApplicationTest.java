/*
 * Checks that a search history row written through the application's DAO session can be queried
 * back by its name.
 */
package dalbelia.com.slap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import dalbelia.com.slap.dao.HistoryForSafety;
import dalbelia.com.slap.dao.HistoryForSafetyDao;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class AppApplicationTest {

    @Test
    public void searchHistoryStoredThroughTheSessionIsReadBack() {
        HistoryForSafetyDao dao = AppApplication.getDaoSession().getHistoryForSafetyDao();
        // A null id leaves the key to the DAO.
        dao.insert(new HistoryForSafety(null, "消防安全"));
        // Clearing the session's cached entities makes the query read the row from the database
        // instead of returning the object that was inserted.
        AppApplication.getDaoSession().clear();
        List<HistoryForSafety> all = dao.queryBuilder().where(HistoryForSafetyDao.Properties.HistorySafetyName.eq("消防安全")).list();
        assertEquals(1, all.size());
        assertEquals("消防安全", all.get(0).getHistorySafetyName());
    }
}
