/*
 * Defines the app's Room database of nine entity tables, hands out one shared instance through
 * get(), and carries the SQL that upgrades on-disk databases from schema version 1 to 6. get()
 * builds the database once, with the application object as context, and registers five Migration
 * objects. Room picks and chains these by their start and end versions, so a version 1 file runs
 * all five in order. The migrations rename or create tables, copy rows across with INSERT…SELECT
 * and then drop the old tables, so each copy must run before its drop. Callers use the abstract
 * DAO getters once get() returns.
 */
package com.ralmevio.reduceweight.db

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.ralmevio.reduceweight.WaterApp
import com.ralmevio.reduceweight.dao.AccountDao
import com.ralmevio.reduceweight.dao.CalorieDao
import com.ralmevio.reduceweight.dao.CurrentWeightDao
import com.ralmevio.reduceweight.dao.DiaryDao
import com.ralmevio.reduceweight.dao.FigureDao
import com.ralmevio.reduceweight.dao.GoalWeightDao
import com.ralmevio.reduceweight.dao.StartWeightDao
import com.ralmevio.reduceweight.dao.SubscribeDao
import com.ralmevio.reduceweight.dao.UserDao
import com.ralmevio.reduceweight.vo.Account
import com.ralmevio.reduceweight.vo.Calorie
import com.ralmevio.reduceweight.vo.CurrentWeight
import com.ralmevio.reduceweight.vo.Diary
import com.ralmevio.reduceweight.vo.Figure
import com.ralmevio.reduceweight.vo.GoalWeight
import com.ralmevio.reduceweight.vo.StartWeight
import com.ralmevio.reduceweight.vo.Subscribe
import com.ralmevio.reduceweight.vo.User

/**
 * The entity list and version must agree with the schema the migrations leave behind. Version 6 is
 * the end version of migration5_6, and Room checks the opened file against these entities. With
 * exportSchema = false, Room writes no schema JSON at build time.
 */
@Database(
    entities = [User::class, Account::class, Subscribe::class, CurrentWeight::class,
        StartWeight::class, GoalWeight::class, Figure::class, Calorie::class, Diary::class],
    version = 6, exportSchema = false
)
/**
 * Room generates the concrete subclass at build time. The class is abstract so that the generated
 * code can implement the DAO getters below.
 */
abstract class WeightDatabase : RoomDatabase() {
    companion object {
        /**
         * File name passed to Room.databaseBuilder. Changing it makes Room open a different, empty
         * file instead of migrating the existing one.
         */
        const val DB_NAME = "weight.db"

        /**
         * Cached singleton filled by get(); it is null until the first call.
         */
        private var instance: WeightDatabase? = null

        /**
         * Migration from version 1 to 2. It moves each plural-named table into a new
         * singular-named table with a shared layout (id, created_at, updated_at, user_id,
         * union_id), rebuilds users, and then recreates the UserItem and FigureItem views.
         */
        private val migration: Migration = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Each pair holds an old table name and the column with its measured value. A null
                // second value marks the three tables whose rows are copied by their own INSERT
                // branches below, not through a single value column. For example, ("upperarms",
                // "upper_arm") copies upper_arm into the value column of upperarm.
                val tableNames: List<Pair<String, String?>> = arrayListOf(
                    Pair("currentweights", "current_weight"),
                    Pair("startweights", "start_weight"),
                    Pair("goalweights", "goal_weight"),
                    Pair("heights", "height"),
                    Pair("busts", "bust"),
                    Pair("waists", "waist"),
                    Pair("hiplines", "hipline"),
                    Pair("upperarms", "upper_arm"),
                    Pair("shoulderwidths", "shoulder_width"),
                    Pair("thighcircumferences", "thigh_circumference"),
                    Pair("calfcircumferences", "calf_circumference"),
                    Pair("trends", null),
                    Pair("sports", null),
                    Pair("foods", null)
                )

                // 重命名表
                database.execSQL("ALTER TABLE users RENAME TO users_temp")

                // 创建表
                database.execSQL("CREATE TABLE IF NOT EXISTS `currentweight` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `created_at` INTEGER NOT NULL DEFAULT CURRENT_TIMESTAMP, `updated_at` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `value` REAL NOT NULL, `union_id` TEXT NOT NULL DEFAULT '', `unit` INTEGER NOT NULL DEFAULT 0, FOREIGN KEY(`user_id`) REFERENCES `users`(`user_id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
                // Each child table created here gets an index on (user_id, id). This matches the
                // per-user lookups ordered by id in the views created at the end of this
                // migration.
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_currentweight_user_id_id` ON `currentweight` (`user_id`, `id`)")

                // The three weight tables also carry a unit column that defaults to 0, which the
                // UserItem view reads. Rows copied from the old tables get that default.
                database.execSQL("CREATE TABLE IF NOT EXISTS `startweight` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `created_at` INTEGER NOT NULL DEFAULT CURRENT_TIMESTAMP, `updated_at` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `value` REAL NOT NULL, `union_id` TEXT NOT NULL DEFAULT '', `unit` INTEGER NOT NULL DEFAULT 0, FOREIGN KEY(`user_id`) REFERENCES `users`(`user_id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_startweight_user_id_id` ON `startweight` (`user_id`, `id`)")

                database.execSQL("CREATE TABLE IF NOT EXISTS `goalweight` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `created_at` INTEGER NOT NULL DEFAULT CURRENT_TIMESTAMP, `updated_at` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `value` REAL NOT NULL, `union_id` TEXT NOT NULL DEFAULT '', `unit` INTEGER NOT NULL DEFAULT 0, FOREIGN KEY(`user_id`) REFERENCES `users`(`user_id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_goalweight_user_id_id` ON `goalweight` (`user_id`, `id`)")

                // The tables from height down to calfcircumference have no unit column and
                // otherwise share the weight tables' layout.
                database.execSQL("CREATE TABLE IF NOT EXISTS `height` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `created_at` INTEGER NOT NULL DEFAULT CURRENT_TIMESTAMP, `updated_at` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `value` REAL NOT NULL, `union_id` TEXT NOT NULL DEFAULT '', FOREIGN KEY(`user_id`) REFERENCES `users`(`user_id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_height_user_id_id` ON `height` (`user_id`, `id`)")

                database.execSQL("CREATE TABLE IF NOT EXISTS `bust` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `created_at` INTEGER NOT NULL DEFAULT CURRENT_TIMESTAMP, `updated_at` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `value` REAL NOT NULL, `union_id` TEXT NOT NULL DEFAULT '', FOREIGN KEY(`user_id`) REFERENCES `users`(`user_id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_bust_user_id_id` ON `bust` (`user_id`, `id`)")

                database.execSQL("CREATE TABLE IF NOT EXISTS `waist` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `created_at` INTEGER NOT NULL DEFAULT CURRENT_TIMESTAMP, `updated_at` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `value` REAL NOT NULL, `union_id` TEXT NOT NULL DEFAULT '', FOREIGN KEY(`user_id`) REFERENCES `users`(`user_id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_waist_user_id_id` ON `waist` (`user_id`, `id`)")

                database.execSQL("CREATE TABLE IF NOT EXISTS `hipline` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `created_at` INTEGER NOT NULL DEFAULT CURRENT_TIMESTAMP, `updated_at` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `value` REAL NOT NULL, `union_id` TEXT NOT NULL DEFAULT '', FOREIGN KEY(`user_id`) REFERENCES `users`(`user_id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_hipline_user_id_id` ON `hipline` (`user_id`, `id`)")

                database.execSQL("CREATE TABLE IF NOT EXISTS `upperarm` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `created_at` INTEGER NOT NULL DEFAULT CURRENT_TIMESTAMP, `updated_at` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `value` REAL NOT NULL, `union_id` TEXT NOT NULL DEFAULT '', FOREIGN KEY(`user_id`) REFERENCES `users`(`user_id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_upperarm_user_id_id` ON `upperarm` (`user_id`, `id`)")

                database.execSQL("CREATE TABLE IF NOT EXISTS `shoulderwidth` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `created_at` INTEGER NOT NULL DEFAULT CURRENT_TIMESTAMP, `updated_at` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `value` REAL NOT NULL, `union_id` TEXT NOT NULL DEFAULT '', FOREIGN KEY(`user_id`) REFERENCES `users`(`user_id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_shoulderwidth_user_id_id` ON `shoulderwidth` (`user_id`, `id`)")

                database.execSQL("CREATE TABLE IF NOT EXISTS `thighcircumference` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `created_at` INTEGER NOT NULL DEFAULT CURRENT_TIMESTAMP, `updated_at` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `value` REAL NOT NULL, `union_id` TEXT NOT NULL DEFAULT '', FOREIGN KEY(`user_id`) REFERENCES `users`(`user_id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_thighcircumference_user_id_id` ON `thighcircumference` (`user_id`, `id`)")

                database.execSQL("CREATE TABLE IF NOT EXISTS `calfcircumference` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `created_at` INTEGER NOT NULL DEFAULT CURRENT_TIMESTAMP, `updated_at` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `value` REAL NOT NULL, `union_id` TEXT NOT NULL DEFAULT '', FOREIGN KEY(`user_id`) REFERENCES `users`(`user_id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_calfcircumference_user_id_id` ON `calfcircumference` (`user_id`, `id`)")

                // trend stores free text in content, not a numeric value.
                database.execSQL("CREATE TABLE IF NOT EXISTS `trend` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `created_at` INTEGER NOT NULL DEFAULT CURRENT_TIMESTAMP, `updated_at` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `content` TEXT, `union_id` TEXT NOT NULL DEFAULT '', FOREIGN KEY(`user_id`) REFERENCES `users`(`user_id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_trend_user_id_id` ON `trend` (`user_id`, `id`)")

                database.execSQL("CREATE TABLE IF NOT EXISTS `sport` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `created_at` INTEGER NOT NULL DEFAULT CURRENT_TIMESTAMP, `updated_at` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `name` TEXT, `tips` TEXT, `union_id` TEXT NOT NULL DEFAULT '', FOREIGN KEY(`user_id`) REFERENCES `users`(`user_id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_sport_user_id_id` ON `sport` (`user_id`, `id`)")

                // food has both a calorie and a calories column. The copy below fills calories
                // from the old calorie column and leaves calorie NULL.
                database.execSQL("CREATE TABLE IF NOT EXISTS `food` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `created_at` INTEGER NOT NULL DEFAULT CURRENT_TIMESTAMP, `updated_at` INTEGER NOT NULL, `name` TEXT, `calorie` REAL, `count` INTEGER, `category` INTEGER, `calories` REAL, `tips` TEXT, `user_id` INTEGER NOT NULL, `union_id` TEXT NOT NULL DEFAULT '', FOREIGN KEY(`user_id`) REFERENCES `users`(`user_id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_food_user_id_id` ON `food` (`user_id`, `id`)")

                // users is created only after the child tables, under the name freed by the rename
                // above. The new tables declare their foreign keys against users by name, so they
                // point at this table and not at users_temp.
                database.execSQL("CREATE TABLE IF NOT EXISTS `users` (`user_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sex` INTEGER NOT NULL, `birthday` INTEGER, `name` TEXT NOT NULL, `user_head` TEXT, `created_at` INTEGER NOT NULL DEFAULT CURRENT_TIMESTAMP, `union_id` TEXT NOT NULL DEFAULT '')")

                // 导入数据
                tableNames.forEach {
                    val tableName = it.first
                    val field = it.second

                    // Every old name ends in 's', so dropping the last character gives the new
                    // table name. For example, "currentweights" (14 chars) becomes substring(0,
                    // 13) = "currentweight".
                    val newTableName = tableName.substring(0, tableName.length - 1)

                    // The old trends, sports and foods tables hold their timestamp in create_at,
                    // not created_at. That timestamp fills both created_at and updated_at of the
                    // new row, since the old rows have no update time.
                    if (tableName == "trends") {
                        database.execSQL("INSERT INTO $newTableName (created_at,updated_at,user_id,content) SELECT create_at,create_at,user_id,content FROM $tableName")
                    } else if (tableName == "sports") {
                        // Only name and tips are carried over for sports; union_id takes its ''
                        // default.
                        database.execSQL("INSERT INTO $newTableName (created_at,updated_at,user_id,name,tips) SELECT create_at,create_at,user_id,name,tips FROM $tableName")
                    } else if (tableName == "foods") {
                        // The old calorie column is written into the new calories column, while
                        // count, category and tips keep their names.
                        database.execSQL("INSERT INTO $newTableName (created_at,updated_at,user_id,name,calories,count,category,tips) SELECT create_at,create_at,user_id,name,calorie,count,category,tips FROM $tableName")
                    } else {
                        // Every other table copies created_at into both timestamps and its named
                        // column into value, and unit falls back to 0. For ("goalweights",
                        // "goal_weight"), the SQL reads goal_weight from goalweights into
                        // goalweight.value.
                        database.execSQL("INSERT INTO $newTableName (created_at,updated_at,user_id,value) SELECT created_at,created_at,user_id,$field FROM $tableName")
                    }

                }

                // Only user_id, sex, name and created_at carry over; birthday and user_head become
                // NULL and union_id takes ''. Because user_id is unchanged, the user_id values
                // already copied into the child tables still point at the same users.
                database.execSQL("INSERT INTO users (user_id,sex,name,created_at) SELECT user_id,sex,name,created_at FROM users_temp")

                // 删除旧表
                tableNames.forEach {
                    // The old tables are dropped only after every copy above has run, because each
                    // INSERT reads from them.
                    database.execSQL("DROP TABLE IF EXISTS ${it.first}")
                }
                // users_temp is dropped only after its rows were copied into users just above.
                database.execSQL("DROP TABLE IF EXISTS users_temp")

                // Only UserItem is dropped here before being recreated; FigureItem is created
                // below without a prior drop.
                database.execSQL("DROP VIEW IF EXISTS UserItem")

                // An exception from either CREATE VIEW is caught and ignored, so the migration
                // still returns. Both views share this try, so if UserItem fails, FigureItem is
                // not attempted.
                try {
                    // Each column is a correlated subquery that returns the value from that user's
                    // row with the highest id, or NULL when the user has none. For example, a user
                    // with currentweight rows id 3 = 60.0 and id 7 = 58.5 gets currentWeight 58.5.
                    database.execSQL("""CREATE VIEW `UserItem` AS SELECT u.user_id AS userId, u.sex AS userSex, u.birthday AS birthday,u.name AS userName,
        (SELECT sw.value FROM startweight sw WHERE sw.user_id = u.user_id ORDER BY sw.id DESC LIMIT 1) AS startWeight, 
        (SELECT sw.unit FROM startweight sw WHERE sw.user_id = u.user_id ORDER BY sw.id DESC LIMIT 1) AS startWeightUnit, 
        (SELECT cw.value FROM currentweight cw WHERE cw.user_id = u.user_id ORDER BY cw.id DESC LIMIT 1) AS currentWeight,
        (SELECT cw.unit FROM currentweight cw WHERE cw.user_id = u.user_id ORDER BY cw.id DESC LIMIT 1) AS currentWeightUnit, 
        (SELECT gw.value FROM goalweight gw WHERE gw.user_id = u.user_id ORDER BY gw.id DESC LIMIT 1) AS goalWeight,
        (SELECT gw.unit FROM goalweight gw WHERE gw.user_id = u.user_id ORDER BY gw.id DESC LIMIT 1) AS goalWeightUnit,
        (SELECT hg.value FROM height hg WHERE hg.user_id = u.user_id ORDER BY hg.id DESC LIMIT 1) AS height,
        (SELECT ws.value FROM waist ws WHERE ws.user_id = u.user_id ORDER BY ws.id DESC LIMIT 1) AS waist
        FROM users u""")

                    // FigureItem uses the same latest-row rule for the eight body measurement
                    // tables and gives one row per user in users.
                    database.execSQL("""CREATE VIEW `FigureItem` AS SELECT u.user_id AS userId,
        (SELECT hg.value FROM height hg WHERE hg.user_id = u.user_id ORDER BY hg.id DESC LIMIT 1) AS height,
        (SELECT bs.value FROM bust bs WHERE bs.user_id = u.user_id ORDER BY bs.id DESC LIMIT 1) AS bust,
        (SELECT ws.value FROM waist ws WHERE ws.user_id = u.user_id ORDER BY ws.id DESC LIMIT 1) AS waist,
        (SELECT hs.value FROM hipline hs WHERE hs.user_id = u.user_id ORDER BY hs.id DESC LIMIT 1) AS hipline,
        (SELECT us.value FROM upperarm us WHERE us.user_id = u.user_id ORDER BY us.id DESC LIMIT 1) AS upperArm,
        (SELECT sw.value FROM shoulderwidth sw WHERE sw.user_id = u.user_id ORDER BY sw.id DESC LIMIT 1) AS shoulderWidth,
        (SELECT tc.value FROM thighcircumference tc WHERE tc.user_id = u.user_id ORDER BY tc.id DESC LIMIT 1) AS thighCircumference,
        (SELECT cc.value FROM calfcircumference cc WHERE cc.user_id = u.user_id ORDER BY cc.id DESC LIMIT 1) AS calfCircumference
        FROM users u""")
                } catch (e: Exception) {
                }
            }
        }

        /**
         * Migration from version 2 to 3. It adds account and subscribe, adds status and sync_time
         * columns to users and the weight tables, and folds the eight measurement tables into one
         * figure table keyed by a type string.
         */
        private val migration2_3: Migration = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Both views read measurement tables that are dropped later in this migration, and
                // neither view is recreated here.
                database.execSQL("DROP VIEW IF EXISTS UserItem")
                database.execSQL("DROP VIEW IF EXISTS FigureItem")

                // account starts empty; no rows are copied into it.
                database.execSQL("CREATE TABLE IF NOT EXISTS `account` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `head_image` TEXT, `token` TEXT, `created_at` INTEGER NOT NULL DEFAULT CURRENT_TIMESTAMP, `union_id` TEXT NOT NULL DEFAULT '', `wx_name` TEXT, `qq_name` TEXT, `third_login_type` INTEGER NOT NULL DEFAULT 0, `status` INTEGER NOT NULL DEFAULT 0)")

                // SQLite fills a new NOT NULL column with its default for every existing row, so
                // each user gets status 0. The same applies to update_at, member_id and sync_time
                // below.
                database.execSQL("ALTER TABLE users ADD status INTEGER NOT NULL DEFAULT 0")
                // subscribe has no foreign key to users and, unlike the other tables here, no
                // default on union_id.
                database.execSQL("CREATE TABLE IF NOT EXISTS `subscribe` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` INTEGER NOT NULL, `start_time` INTEGER NOT NULL, `end_time` INTEGER NOT NULL, `status` INTEGER NOT NULL, `union_id` TEXT NOT NULL)")

                database.execSQL("ALTER TABLE users ADD update_at INTEGER NOT NULL DEFAULT 0")
                database.execSQL("ALTER TABLE users ADD member_id TEXT NOT NULL DEFAULT ''")
                database.execSQL("ALTER TABLE users ADD sync_time INTEGER NOT NULL DEFAULT 0")

                // Existing weight rows get status 0 and sync_time 0 from the column defaults.
                database.execSQL("ALTER TABLE currentweight ADD status INTEGER NOT NULL DEFAULT 0")
                database.execSQL("ALTER TABLE currentweight ADD sync_time INTEGER NOT NULL DEFAULT 0")

                database.execSQL("ALTER TABLE startweight ADD status INTEGER NOT NULL DEFAULT 0")
                database.execSQL("ALTER TABLE startweight ADD sync_time INTEGER NOT NULL DEFAULT 0")

                database.execSQL("ALTER TABLE goalweight ADD status INTEGER NOT NULL DEFAULT 0")
                database.execSQL("ALTER TABLE goalweight ADD sync_time INTEGER NOT NULL DEFAULT 0")

                // figure replaces the per-measurement tables, and type tells which measurement a
                // row holds.
                database.execSQL("CREATE TABLE IF NOT EXISTS `figure` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `created_at` INTEGER NOT NULL DEFAULT CURRENT_TIMESTAMP, `updated_at` INTEGER NOT NULL, `type` TEXT NOT NULL, `user_id` INTEGER NOT NULL, `value` REAL NOT NULL, `status` INTEGER NOT NULL DEFAULT 0, `sync_time` INTEGER NOT NULL DEFAULT 0, `union_id` TEXT NOT NULL DEFAULT '', FOREIGN KEY(`user_id`) REFERENCES `users`(`user_id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_figure_user_id_id` ON `figure` (`user_id`, `id`)")

                // The added type column defaults to the table's own name, so the copies below can
                // select type directly. As a result, every existing height row arrives in figure
                // with type 'height'.
                database.execSQL("ALTER TABLE height ADD type TEXT NOT NULL DEFAULT 'height'")
                database.execSQL("ALTER TABLE bust ADD type TEXT NOT NULL DEFAULT 'bust'")
                database.execSQL("ALTER TABLE waist ADD type TEXT NOT NULL DEFAULT 'waist'")
                database.execSQL("ALTER TABLE hipline ADD type TEXT NOT NULL DEFAULT 'hipline'")
                database.execSQL("ALTER TABLE upperarm ADD type TEXT NOT NULL DEFAULT 'upperarm'")
                database.execSQL("ALTER TABLE shoulderwidth ADD type TEXT NOT NULL DEFAULT 'shoulderwidth'")
                database.execSQL("ALTER TABLE calfcircumference ADD type TEXT NOT NULL DEFAULT 'calfcircumference'")
                database.execSQL("ALTER TABLE thighcircumference ADD type TEXT NOT NULL DEFAULT 'thighcircumference'")

                // 复制旧的数据到新的表中
                database.execSQL("INSERT INTO figure (created_at,updated_at,user_id,value,type) SELECT created_at,created_at,user_id,value,type FROM height")
                // As with height, updated_at takes created_at. The old row's union_id is not
                // copied, so figure rows get '' along with status 0 and sync_time 0.
                database.execSQL("INSERT INTO figure (created_at,updated_at,user_id,value,type) SELECT created_at,created_at,user_id,value,type FROM bust")
                database.execSQL("INSERT INTO figure (created_at,updated_at,user_id,value,type) SELECT created_at,created_at,user_id,value,type FROM waist")
                database.execSQL("INSERT INTO figure (created_at,updated_at,user_id,value,type) SELECT created_at,created_at,user_id,value,type FROM hipline")
                database.execSQL("INSERT INTO figure (created_at,updated_at,user_id,value,type) SELECT created_at,created_at,user_id,value,type FROM upperarm")
                database.execSQL("INSERT INTO figure (created_at,updated_at,user_id,value,type) SELECT created_at,created_at,user_id,value,type FROM shoulderwidth")
                database.execSQL("INSERT INTO figure (created_at,updated_at,user_id,value,type) SELECT created_at,created_at,user_id,value,type FROM calfcircumference")
                database.execSQL("INSERT INTO figure (created_at,updated_at,user_id,value,type) SELECT created_at,created_at,user_id,value,type FROM thighcircumference")

                // The source tables are dropped only after all eight copies into figure have run.
                database.execSQL("DROP TABLE IF EXISTS height")
                database.execSQL("DROP TABLE IF EXISTS bust")
                database.execSQL("DROP TABLE IF EXISTS waist")
                database.execSQL("DROP TABLE IF EXISTS hipline")
                database.execSQL("DROP TABLE IF EXISTS upperarm")
                database.execSQL("DROP TABLE IF EXISTS shoulderwidth")
                database.execSQL("DROP TABLE IF EXISTS thighcircumference")
                database.execSQL("DROP TABLE IF EXISTS calfcircumference")
                // figures is dropped only if present; no table of that name is created in this
                // code.
                database.execSQL("DROP TABLE IF EXISTS figures")
            }
        }

        /**
         * Migration from version 3 to 4. It merges food and sport into one calorie table and then
         * drops both.
         */
        private val migration3_4: Migration = object : Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Unlike most tables here, created_at and updated_at default to 0, and calorie,
                // calories and count are INTEGER NOT NULL. category defaults to 4.
                database.execSQL("CREATE TABLE IF NOT EXISTS `calorie` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `created_at` INTEGER NOT NULL DEFAULT 0, `updated_at` INTEGER NOT NULL DEFAULT 0, `name` TEXT, `calorie` INTEGER NOT NULL DEFAULT 0, `calories` INTEGER NOT NULL DEFAULT 0, `count` INTEGER NOT NULL DEFAULT 0, `category` INTEGER NOT NULL DEFAULT 4, `tips` TEXT, `user_id` INTEGER NOT NULL, `status` INTEGER NOT NULL DEFAULT 0, `sync_time` INTEGER NOT NULL DEFAULT 0, `union_id` TEXT NOT NULL DEFAULT '', FOREIGN KEY(`user_id`) REFERENCES `users`(`user_id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_calorie_user_id_id` ON `calorie` (`user_id`, `id`)")
                // Food rows whose count, category or calories is NULL would break the NOT
                // NULL constraints on calorie. The copy relies on the old food rows having those
                // columns filled. A NULL calorie is stored as the column default of 0.
                database.execSQL("INSERT INTO calorie (created_at,updated_at,name,calorie,calories,count,category,tips,user_id,union_id) SELECT created_at,updated_at,name,IFNULL(calorie,0),calories,count,category,tips,user_id,union_id FROM food")
                // Sport rows have no calorie data, so calorie, calories and count take 0. category
                // is set to 4 explicitly, the same as the column default.
                database.execSQL("INSERT INTO calorie (created_at,updated_at,name,category,tips,user_id,union_id) SELECT created_at,updated_at,name,4,tips,user_id,union_id FROM sport")
                // Both sources are dropped only after their rows were copied above.
                database.execSQL("DROP TABLE IF EXISTS food")
                database.execSQL("DROP TABLE IF EXISTS sport")
                // search_calories is dropped only if present; no table of that name is created in
                // this code.
                database.execSQL("DROP TABLE IF EXISTS search_calories")
                database.execSQL("DROP TABLE IF EXISTS search_calories")
            }
        }

        /**
         * Migration from version 4 to 5. It adds status and sync_time to trend, and existing rows
         * get 0 for both.
         */
        private val migration4_5: Migration = object : Migration(4, 5) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE trend ADD status INTEGER NOT NULL DEFAULT 0")
                database.execSQL("ALTER TABLE trend ADD sync_time INTEGER NOT NULL DEFAULT 0")
            }
        }

        /**
         * Migration from version 5 to 6. It replaces trend with diary, copying each trend's
         * content and creation time.
         */
        private val migration5_6: Migration = object : Migration(5, 6) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // diary has no user_id column or foreign key, so copied rows are no longer tied to
                // a user. mood defaults to 2, and title stays NULL for copied rows.
                database.execSQL("CREATE TABLE IF NOT EXISTS `diary` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `created_at` INTEGER NOT NULL DEFAULT CURRENT_TIMESTAMP, `updated_at` INTEGER NOT NULL, `title` TEXT, `content` TEXT, `mood` INTEGER NOT NULL DEFAULT 2, `status` INTEGER NOT NULL DEFAULT 0, `sync_time` INTEGER NOT NULL DEFAULT 0, `union_id` TEXT NOT NULL DEFAULT '')")

                // 导入数据
                database.execSQL("INSERT INTO diary (created_at, updated_at, content) SELECT created_at, created_at, content FROM trend")

                // 删除旧表
                database.execSQL("DROP TABLE IF EXISTS trend")
            }
        }

        /**
         * Uses double-checked lazy creation. The first check skips the lock once instance is set.
         * Inside synchronized on the companion the check repeats, so two threads racing on the
         * first call build only one database. apply stores the built object in instance before it
         * is returned.
         */
        fun get(): WeightDatabase {
            return instance ?: synchronized(this) {
                // Room runs the registered migrations along a path from the file's version up to
                // 6. If the file is at a version with no registered path, Room throws, because no
                // destructive fallback is configured. build() does not open the file; the
                // migrations run when the database is first accessed.
                instance ?: Room.databaseBuilder(
                    WaterApp.instance,
                    WeightDatabase::class.java, DB_NAME
                )
                    .addMigrations(migration)
                    .addMigrations(migration2_3)
                    .addMigrations(migration3_4)
                    .addMigrations(migration4_5)
                    .addMigrations(migration5_6)
                    .build().apply { instance = this }
            }
        }
    }

    /**
     * Room generates the body of each DAO getter, backed by this database instance.
     */
    abstract fun userDao(): UserDao

    abstract fun accountDao(): AccountDao

    abstract fun currentWeightDao(): CurrentWeightDao

    abstract fun startWeightDao(): StartWeightDao

    abstract fun goalWeightDao(): GoalWeightDao

    /**
     * figureDao works on the figure table that migration2_3 built from the eight measurement
     * tables.
     */
    abstract fun figureDao(): FigureDao

    abstract fun subscribeDao(): SubscribeDao

    /**
     * diaryDao works on the diary table created by migration5_6.
     */
    abstract fun diaryDao(): DiaryDao

    /**
     * calorieDao works on the calorie table that migration3_4 filled from the old food and sport
     * rows.
     */
    abstract fun calorieDao(): CalorieDao

}
