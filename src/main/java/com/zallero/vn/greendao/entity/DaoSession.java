/*
 * Builds one DAO each for Category, Phrase and Test over a shared database. Each DAO uses its own
 * clone of the config found in the given map and is registered under its entity class. clear drops
 * the entities cached in the identity scopes of all three configs.
 */
package com.zallero.vn.greendao.entity;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig categoryDaoConfig;
    private final DaoConfig phraseDaoConfig;
    private final DaoConfig testDaoConfig;

    private final CategoryDao categoryDao;
    private final PhraseDao phraseDao;
    private final TestDao testDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>,
        DaoConfig> daoConfigMap) {
        super(db);

        // Cloning keeps this session's identity scope apart from other sessions built from the
        // same map. If the map has no entry for the DAO class, get returns null and this line
        // throws.
        categoryDaoConfig = daoConfigMap.get(CategoryDao.class)
            .clone();
        categoryDaoConfig.initIdentityScope(type);

        phraseDaoConfig = daoConfigMap.get(PhraseDao.class)
            .clone();
        phraseDaoConfig.initIdentityScope(type);

        testDaoConfig = daoConfigMap.get(TestDao.class)
            .clone();
        testDaoConfig.initIdentityScope(type);

        categoryDao = new CategoryDao(categoryDaoConfig, this);
        phraseDao = new PhraseDao(phraseDaoConfig, this);
        testDao = new TestDao(testDaoConfig, this);

        // Registration lets the base session's entity-level calls find the right DAO from an
        // object's class.
        registerDao(Category.class, categoryDao);
        registerDao(Phrase.class, phraseDao);
        registerDao(Test.class, testDao);
    }

    public void clear() {
        categoryDaoConfig.clearIdentityScope();
        phraseDaoConfig.clearIdentityScope();
        testDaoConfig.clearIdentityScope();
    }

    public CategoryDao getCategoryDao() {
        return categoryDao;
    }

    public PhraseDao getPhraseDao() {
        return phraseDao;
    }

    public TestDao getTestDao() {
        return testDao;
    }

}
