/*
 * Sets up shared services once, when the application starts, and hands them out through static
 * getters. These are a preference helper over the private "slap" store, the global image loader,
 * and a greenDAO session over the private "slap.db" database. The fields are static and filled
 * only in onCreate, so a caller must run after the application is created or it sees null. Course
 * details and their section list can also be stored here statically.
 */
package dalbelia.com.slap;

import android.app.Application;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

import java.util.List;

import dalbelia.com.slap.dao.DaoSession;
import dalbelia.com.slap.dao.HistoryForSafetyDao;
import dalbelia.com.slap.http.entity.ClassDetailsResp;
import dalbelia.com.slap.utils.PreferenceHelper;

public class AppApplication extends Application {

    private static PreferenceHelper preferenceHelper;
    private static DaoSession daoSession;
    /**
     * 课程详情交给下载页面的章节和课程
     */
    private static List<ClassDetailsResp.CourseBean.SectionListBean> sectionListBeanList;
    private static ClassDetailsResp.CourseBean courseBeen;

    @Override
    public void onCreate() {
        super.onCreate();
        preferenceHelper = new PreferenceHelper(getSharedPreferences("slap", MODE_PRIVATE));
        // The image loader must be initialised before any adapter calls
        // ImageLoader.getInstance().displayImage, which is why this runs at startup.
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
        StandardDatabase db = new StandardDatabase(openOrCreateDatabase("slap.db", MODE_PRIVATE, null));
        // Creates the history table before the session wraps the database. The true flag makes the
        // call accept a table that already exists, so later launches don't fail.
        HistoryForSafetyDao.createTable(db, true);
        // With a session identity scope, entities loaded by key are cached and reused inside this
        // session until clear() is called.
        daoSession = new DaoSession(db, IdentityScopeType.Session);
    }

    public static PreferenceHelper getPreferenceHelper() {
        return preferenceHelper;
    }

    public static DaoSession getDaoSession() {
        return daoSession;
    }

    public static void setSectionListBeanList(List<ClassDetailsResp.CourseBean.SectionListBean> sectionListBeanList) {
        AppApplication.sectionListBeanList = sectionListBeanList;
    }

    public static void setCourseBeen(ClassDetailsResp.CourseBean courseBeen) {
        AppApplication.courseBeen = courseBeen;
    }
}
