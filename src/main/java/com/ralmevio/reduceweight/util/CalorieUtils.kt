/*
 * Supplies a fixed table of named calorie figures as SearchCalorie rows, in thirteen food lists
 * and six sport lists, along with integer constants for meal slots and default amounts. Each list
 * is a get-only property whose getter builds a new ArrayList on every read, so nothing is cached,
 * no state is shared and no call order is required. Food rows reach callers in two ways: joined
 * into one list by allSearchCalories, or wrapped one per CalorieCategory by
 * foodCaloriesCategories. Sport rows are reachable only through sportCaloriesCategories. Food rows
 * pass 0 as their last argument and sport rows pass SPORT.
 */
package com.ralmevio.reduceweight.util

import com.ralmevio.reduceweight.R
import com.ralmevio.reduceweight.vo.CalorieCategory
import com.ralmevio.reduceweight.vo.SearchCalorie

/**
 * A Kotlin object is a single instance created when it is first touched, and its members are read
 * as CalorieUtils.allSearchCalories and so on. Its only fields are the compile-time constants.
 * Each list property is computed on every read, so two reads of the same property return two
 * distinct lists holding distinct SearchCalorie instances.
 */
object CalorieUtils {

    /**
     * The slot codes run BREAKFAST 0, LUNCH 1, DINNER 2, SNACK 3 and SPORT 4 with no gaps, so they
     * can index a five-element array or serve as when-branch keys. Because they are const val, the
     * compiler inlines them as literals into every caller, so a renumbering takes effect only
     * where callers are recompiled.
     */
    const val BREAKFAST = 0

    const val LUNCH = 1

    const val DINNER = 2

    /**
     * SNACK is separate from snacksSearchCalorie below. The rows of that list carry 0 as their
     * last argument, not 3, so nothing in this object ties those rows to this slot code.
     */
    const val SNACK = 3

    /**
     * SPORT is the one slot code this object uses itself: it is the last argument of every row in
     * the six sport lists. Food rows pass the literal 0 instead, which is the same number as
     * BREAKFAST, so code that compares that argument sees food rows and BREAKFAST as equal values.
     */
    const val SPORT = 4

    /**
     * A plain Int constant of 1500, inlined at each use site like the slot codes. This object does
     * not apply it to any row.
     */
    const val DEFAULT_INGESTION_CALORIE = 1500

    /**
     * FOOD_CALORIE_UNIT (100) and SPORT_CALORIE_UNIT (60) are not applied to any figure in this
     * object. Every row below stores its number exactly as written, so a row's number reaches
     * callers unscaled.
     */
    const val FOOD_CALORIE_UNIT = 100

    const val SPORT_CALORIE_UNIT = 60

    /**
     * Joins the thirteen food lists into one flat list of 866 rows; no sport list is included.
     * Each read runs all thirteen getters and allocates every row again, so a caller that searches
     * repeatedly can keep the returned reference instead of reading this property in a loop. A
     * row's position follows the addAll order, not the category ids: drink rows take indices 0 to
     * 25, egg rows 26 to 42, and fish rows start at 43.
     */
    val allSearchCalories: List<SearchCalorie>
        get() {
            // Each read gets a new list owned by the caller. Sorting or filtering it, or casting
            // it back to ArrayList and adding to it, does not change what later reads return.
            val allSearchCalories = ArrayList<SearchCalorie>()
            // Each list is appended whole and in turn, so the order inside each source list is
            // kept and the lists are never merged or sorted by value. A row's index equals the
            // total size of all lists added before it plus its own position in its list.
            allSearchCalories.addAll(drinkSearchCalorie)
            allSearchCalories.addAll(eggSearchCalorie)
            allSearchCalories.addAll(fishSearchCalorie)
            allSearchCalories.addAll(fruitSearchCalorie)
            // Vegetables come fifth here, after 26 drink, 17 egg, 108 fish and 131 fruit rows, so
            // the first vegetable row, 干姜, sits at index 26 + 17 + 108 + 131 = 282.
            allSearchCalories.addAll(vegetablesSearchCalorie)
            allSearchCalories.addAll(greaseSearchCalorie)
            // Meat rows follow the drink, egg, fish, fruit, vegetable and grease rows, so they
            // start at index 282 + 119 + 20 = 421 and run for 154 rows to index 574.
            allSearchCalories.addAll(meatSearchCalorie)
            allSearchCalories.addAll(milkSearchCalorie)
            allSearchCalories.addAll(snacksSearchCalorie)
            allSearchCalories.addAll(stapleSearchCalorie)
            allSearchCalories.addAll(sugarSearchCalorie)
            // Truffle rows come twelfth, starting at index 806, even though their category id is 2
            // in foodCaloriesCategories. The list order here and the category order there are
            // independent of each other.
            allSearchCalories.addAll(truffleSearchCalorie)
            // foodOther is added last, so its 33 rows fill indices 833 to 865. Names are not
            // unique across the joined result: 芥菜头 appears in vegetablesSearchCalorie with 40 and
            // in this list with 38, so a lookup by name can return two rows with different
            // numbers.
            allSearchCalories.addAll(foodOtherSearchCalorie)
            // Returns the local list directly; this object keeps no other reference to it.
            return allSearchCalories
        }

    /**
     * Pairs each food list with a CalorieCategory that carries a numeric id, a label and an
     * Android mipmap resource id, giving thirteen categories. The ids run 1 to 13 but are not in
     * list order, because id 13 sits seventh, so code that needs a category by id has to search
     * the ids rather than index the list. Like allSearchCalories, each read rebuilds all 866 rows,
     * and the rows inside these categories are different objects from those returned by
     * allSearchCalories.
     */
    val foodCaloriesCategories: List<CalorieCategory>
        get() {
            // Each read gets a new list, so a caller may reorder it without affecting any other
            // read.
            val foodCalorieCategories = ArrayList<CalorieCategory>()
            // The arguments are passed in the order id, label, icon resource id, rows. Each
            // category receives the list its getter has just built, so categories from different
            // reads never share row lists.
            foodCalorieCategories.add(CalorieCategory(1, "蛋类", R.mipmap.egg_icon, eggSearchCalorie))
            foodCalorieCategories.add(CalorieCategory(2, "菌菇藻类", R.mipmap.truffle_icon, truffleSearchCalorie))
            foodCalorieCategories.add(CalorieCategory(3, "奶类", R.mipmap.milk_icon, milkSearchCalorie))
            foodCalorieCategories.add(CalorieCategory(4, "肉类", R.mipmap.meat_icon, meatSearchCalorie))
            foodCalorieCategories.add(CalorieCategory(5, "水果", R.mipmap.fruit_icon, fruitSearchCalorie))
            foodCalorieCategories.add(CalorieCategory(6, "水产海鲜", R.mipmap.fish_icon, fishSearchCalorie))
            // Id 13 sits between ids 6 and 7, so positions and ids diverge. Indices 0 to 5 hold
            // ids 1 to 6 (id = index + 1), index 6 holds id 13, and indices 7 to 12 hold ids 7 to
            // 12 (id = index). For example, position 7 and id 7 both give the 糖类 category, while
            // position 6 gives id 13, not id 7.
            foodCalorieCategories.add(CalorieCategory(13, "蔬菜", R.mipmap.vegetables_icon, vegetablesSearchCalorie))
            foodCalorieCategories.add(CalorieCategory(7, "糖类", R.mipmap.sugar_icon, sugarSearchCalorie))
            foodCalorieCategories.add(CalorieCategory(8, "小吃零食", R.mipmap.snacks_icon, snacksSearchCalorie))
            foodCalorieCategories.add(CalorieCategory(9, "饮品", R.mipmap.drink_icon, drinkSearchCalorie))
            foodCalorieCategories.add(CalorieCategory(10, "油脂", R.mipmap.grease_icon, greaseSearchCalorie))
            foodCalorieCategories.add(CalorieCategory(11, "主食杂粮", R.mipmap.staple_icon, stapleSearchCalorie))
            // The catch-all food category has id 12 and the label 其他. The sport catch-all below
            // uses 其它, a different string, so matching labels across the two category lists does
            // not pair them.
            foodCalorieCategories.add(CalorieCategory(12, "其他", R.mipmap.other_icon, foodOtherSearchCalorie))
            return foodCalorieCategories
        }

    /**
     * Private, so callers reach these 17 egg rows only through allSearchCalories or the id 1
     * category. The values span 644 down to 47, and every row passes 0 as its third argument.
     */
    private val eggSearchCalorie: List<SearchCalorie>
        get() {
            // Like every getter below, this starts from an empty ArrayList and appends in
            // statement order. Nothing removes duplicates, so adding a row whose name already
            // exists gives a second row with that name.
            val eggCalories = ArrayList<SearchCalorie>()
            eggCalories.add(SearchCalorie("蛋黄粉", 644, 0))
            eggCalories.add(SearchCalorie("鸡蛋粉", 545, 0))
            eggCalories.add(SearchCalorie("鸭蛋黄", 378, 0))
            eggCalories.add(SearchCalorie("鸡蛋黄", 328, 0))
            eggCalories.add(SearchCalorie("鹅蛋黄", 324, 0))
            eggCalories.add(SearchCalorie("鹅蛋", 225, 0))
            eggCalories.add(SearchCalorie("咸鸭蛋", 216, 0))
            eggCalories.add(SearchCalorie("鸭蛋", 207, 0))
            // The order runs mostly from high to low but not strictly: 松花蛋(鸡) at 214 follows 鸭蛋 at
            // 207, so a caller that wants a ranking must sort by value itself.
            eggCalories.add(SearchCalorie("松花蛋(鸡)", 214, 0))
            eggCalories.add(SearchCalorie("松花蛋(鸭)", 190, 0))
            eggCalories.add(SearchCalorie("鹌鹑蛋", 186, 0))
            eggCalories.add(SearchCalorie("鸡蛋(红皮)", 177, 0))
            eggCalories.add(SearchCalorie("鹌鹑蛋(五香罐头)", 171, 0))
            // The two 鸡蛋 variants, (红皮) at 177 and (白皮) at 159, are separate rows. A substring
            // match on 鸡蛋 would also hit 鸡蛋粉, 鸡蛋黄 and 鸡蛋白, giving five rows in all.
            eggCalories.add(SearchCalorie("鸡蛋(白皮)", 159, 0))
            eggCalories.add(SearchCalorie("鸡蛋白", 60, 0))
            eggCalories.add(SearchCalorie("鹅蛋白", 48, 0))
            eggCalories.add(SearchCalorie("鸭蛋白", 47, 0))
            // Read by both allSearchCalories and foodCaloriesCategories. Each of them calls this
            // getter once per read, so the two never share egg rows.
            return eggCalories
        }

    /**
     * Private list of 27 rows for category id 2, spanning 314 down to 13. The rows are not sorted
     * by value, so callers that want a ranking must sort.
     */
    private val truffleSearchCalorie: List<SearchCalorie>
        get() {
            val truffleCalories = ArrayList<SearchCalorie>()
            // Each add appends to the end, so the order of these statements is exactly the order
            // callers see.
            truffleCalories.add(SearchCalorie("石花菜", 314, 0))

            truffleCalories.add(SearchCalorie("琼脂", 311, 0))
            truffleCalories.add(SearchCalorie("发菜", 246, 0))
            truffleCalories.add(SearchCalorie("口蘑", 242, 0))
            truffleCalories.add(SearchCalorie("普中红蘑", 214, 0))
            truffleCalories.add(SearchCalorie("珍珠白蘑", 212, 0))
            // 冬菇 at 247 follows 珍珠白蘑 at 212, and 白木耳 at 208 follows 大红菇 at 200, so the sequence
            // rises and falls in places.
            truffleCalories.add(SearchCalorie("冬菇", 247, 0))
            truffleCalories.add(SearchCalorie("香菇(干)", 222, 0))
            truffleCalories.add(SearchCalorie("杏丁蘑", 207, 0))
            truffleCalories.add(SearchCalorie("紫菜", 207, 0))
            truffleCalories.add(SearchCalorie("黑木耳", 205, 0))
            truffleCalories.add(SearchCalorie("大红菇", 200, 0))
            truffleCalories.add(SearchCalorie("白木耳", 208, 0))
            truffleCalories.add(SearchCalorie("黄蘑", 187, 0))
            truffleCalories.add(SearchCalorie("榛蘑", 204, 0))
            truffleCalories.add(SearchCalorie("苔菜", 148, 0))
            truffleCalories.add(SearchCalorie("松蘑", 112, 0))
            // Dried and fresh forms are separate rows with very different figures: 海带(干) is 79 and
            // 海带(鲜) is 17, and 香菇(干) is 222 against 香菇(鲜) at 19. A name search on 海带 or 香菇 returns
            // both forms, and the caller must choose by qualifier.
            truffleCalories.add(SearchCalorie("海带(干)", 79, 0))
            truffleCalories.add(SearchCalorie("金针菇", 26, 0))
            truffleCalories.add(SearchCalorie("双孢蘑菇", 23, 0))
            truffleCalories.add(SearchCalorie("水发木耳", 21, 0))
            truffleCalories.add(SearchCalorie("金针菇(罐装)", 21, 0))
            truffleCalories.add(SearchCalorie("平菇", 22, 0))
            truffleCalories.add(SearchCalorie("鲜蘑", 20, 0))
            truffleCalories.add(SearchCalorie("香菇(鲜)", 19, 0))
            truffleCalories.add(SearchCalorie("海带(鲜)", 17, 0))
            truffleCalories.add(SearchCalorie("猴头菇(罐装)", 13, 0))
            return truffleCalories
        }

    /**
     * Private list of 28 rows for category id 3. Unlike egg or truffle, the figures never rise
     * from one row to the next, running from 黄油 at 892 down to 果味奶 at 20. A new row added out of
     * place would break that descending order for any caller that relies on it.
     */
    private val milkSearchCalorie: List<SearchCalorie>
        get() {
            val milkCalories = ArrayList<SearchCalorie>()
            milkCalories.add(SearchCalorie("黄油", 892, 0))
            milkCalories.add(SearchCalorie("奶油", 720, 0))
            milkCalories.add(SearchCalorie("黄油渣", 599, 0))
            // Five rows share the base name 牛奶粉 with different qualifiers and values (510, 484,
            // 478, 466 and 443), so a search on 牛奶粉 returns all five.
            milkCalories.add(SearchCalorie("牛奶粉(母乳化奶粉)", 510, 0))
            milkCalories.add(SearchCalorie("羊奶粉(全脂)", 498, 0))
            milkCalories.add(SearchCalorie("牛奶粉(强化维生素)", 484, 0))
            milkCalories.add(SearchCalorie("牛奶粉(全脂)", 478, 0))
            milkCalories.add(SearchCalorie("奶片", 472, 0))
            milkCalories.add(SearchCalorie("牛奶粉(全脂速溶)", 466, 0))
            milkCalories.add(SearchCalorie("奶皮子", 460, 0))
            milkCalories.add(SearchCalorie("牛奶粉(婴儿奶粉)", 443, 0))
            milkCalories.add(SearchCalorie("奶疙瘩", 426, 0))
            milkCalories.add(SearchCalorie("冰淇淋粉", 396, 0))
            milkCalories.add(SearchCalorie("奶豆腐(脱脂)", 343, 0))
            milkCalories.add(SearchCalorie("炼乳(罐头,甜)", 332, 0))
            milkCalories.add(SearchCalorie("奶酪", 328, 0))
            milkCalories.add(SearchCalorie("奶豆腐(鲜)", 305, 0))
            // The figures drop from 奶豆腐(鲜) at 305 straight to 酸奶 at 72, and no row in this list
            // falls between those two values.
            milkCalories.add(SearchCalorie("酸奶", 72, 0))
            milkCalories.add(SearchCalorie("果料酸奶", 67, 0))
            milkCalories.add(SearchCalorie("母乳", 65, 0))
            milkCalories.add(SearchCalorie("酸奶(中脂)", 64, 0))
            milkCalories.add(SearchCalorie("酸奶(高蛋白)", 62, 0))
            milkCalories.add(SearchCalorie("羊奶(鲜)", 59, 0))
            milkCalories.add(SearchCalorie("脱脂酸奶", 57, 0))
            milkCalories.add(SearchCalorie("牛奶", 54, 0))
            milkCalories.add(SearchCalorie("牛奶(强化VA,VD)", 51, 0))
            milkCalories.add(SearchCalorie("酸奶(橘味脱脂)", 48, 0))
            milkCalories.add(SearchCalorie("果味奶", 20, 0))
            return milkCalories
        }

    /**
     * Private list of 154 rows, the longest in this object, for category id 4. The figures span
     * 816 down to 49, but the order is loose and values often step back up, so a caller that ranks
     * or groups by value must sort first.
     */
    private val meatSearchCalorie: List<SearchCalorie>
        get() {
            val meatCalories = ArrayList<SearchCalorie>()
            meatCalories.add(SearchCalorie("猪肉(肥)", 816, 0))
            meatCalories.add(SearchCalorie("羊肉干(绵羊)", 588, 0))
            meatCalories.add(SearchCalorie("腊肠", 584, 0))
            // 猪肉(血脖) at 640 follows 腊肠 at 584, one of many places where the sequence climbs back
            // up.
            meatCalories.add(SearchCalorie("猪肉(血脖)", 640, 0))
            meatCalories.add(SearchCalorie("猪肉(肋条肉)", 592, 0))
            meatCalories.add(SearchCalorie("牛肉干", 550, 0))
            meatCalories.add(SearchCalorie("酱汁肉", 572, 0))
            meatCalories.add(SearchCalorie("鸭皮", 538, 0))
            meatCalories.add(SearchCalorie("香肠", 508, 0))
            meatCalories.add(SearchCalorie("母麻鸭", 615, 0))
            meatCalories.add(SearchCalorie("牛肉松", 445, 0))
            meatCalories.add(SearchCalorie("鸡肉松", 440, 0))
            meatCalories.add(SearchCalorie("北京烤鸭", 545, 0))
            meatCalories.add(SearchCalorie("广东香肠", 433, 0))
            meatCalories.add(SearchCalorie("北京填鸭", 565, 0))
            // Two rows share the base name 瓦罐鸡汤, with the qualifier (汤) at 408 and (肉) at 190.
            // They are independent entries that sit far apart in the list.
            meatCalories.add(SearchCalorie("瓦罐鸡汤(汤)", 408, 0))
            meatCalories.add(SearchCalorie("猪肉松", 396, 0))
            meatCalories.add(SearchCalorie("猪肉(肥,瘦)", 395, 0))
            meatCalories.add(SearchCalorie("肉鸡", 526, 0))
            meatCalories.add(SearchCalorie("咸肉", 385, 0))
            meatCalories.add(SearchCalorie("公麻鸭", 571, 0))
            meatCalories.add(SearchCalorie("猪肉(软五花)", 411, 0))
            meatCalories.add(SearchCalorie("猪肉(硬五花)", 429, 0))
            meatCalories.add(SearchCalorie("猪肉(前蹄膀)", 504, 0))
            meatCalories.add(SearchCalorie("宫爆肉丁(罐头)", 336, 0))
            meatCalories.add(SearchCalorie("猪肉(后臀尖)", 341, 0))
            meatCalories.add(SearchCalorie("茶肠", 329, 0))
            meatCalories.add(SearchCalorie("猪肉(后蹄膀)", 438, 0))
            meatCalories.add(SearchCalorie("金华火腿", 318, 0))
            meatCalories.add(SearchCalorie("猪肘棒(熟)", 436, 0))
            meatCalories.add(SearchCalorie("盐水鸭(熟)", 385, 0))
            meatCalories.add(SearchCalorie("蒜肠", 297, 0))
            meatCalories.add(SearchCalorie("小泥肠", 295, 0))
            meatCalories.add(SearchCalorie("羊肉(冻,山羊)", 293, 0))
            meatCalories.add(SearchCalorie("猪肉香肠罐头", 290, 0))
            meatCalories.add(SearchCalorie("烧鹅", 396, 0))
            meatCalories.add(SearchCalorie("羊肉(冻,绵羊)", 285, 0))
            meatCalories.add(SearchCalorie("风干肠", 283, 0))
            meatCalories.add(SearchCalorie("小红肠", 280, 0))
            meatCalories.add(SearchCalorie("叉烧肉", 279, 0))
            meatCalories.add(SearchCalorie("肯德基炸鸡", 399, 0))
            meatCalories.add(SearchCalorie("蛋清肠", 278, 0))
            meatCalories.add(SearchCalorie("猪排骨", 386, 0))
            meatCalories.add(SearchCalorie("大肉肠", 272, 0))
            meatCalories.add(SearchCalorie("酱羊肉", 272, 0))
            meatCalories.add(SearchCalorie("大腊肠", 267, 0))
            meatCalories.add(SearchCalorie("酱鸭", 333, 0))
            // A substring match on 猪蹄 would hit this row at 443, 猪蹄(熟) at 605 and 猪蹄筋 at 156,
            // three rows with widely different numbers.
            meatCalories.add(SearchCalorie("猪蹄", 443, 0))
            meatCalories.add(SearchCalorie("猪大排", 388, 0))
            meatCalories.add(SearchCalorie("午餐肠", 261, 0))
            meatCalories.add(SearchCalorie("红果肠", 260, 0))
            meatCalories.add(SearchCalorie("猪蹄(熟)", 605, 0))
            meatCalories.add(SearchCalorie("母鸡(一年内鸡)", 388, 0))
            meatCalories.add(SearchCalorie("鸡爪", 423, 0))
            meatCalories.add(SearchCalorie("驴肉(熟)", 251, 0))
            meatCalories.add(SearchCalorie("酱鸭(罐头)", 267, 0))
            meatCalories.add(SearchCalorie("猪肘棒", 370, 0))
            meatCalories.add(SearchCalorie("腊羊肉", 246, 0))
            meatCalories.add(SearchCalorie("酱牛肉", 246, 0))
            meatCalories.add(SearchCalorie("鹅", 389, 0))
            meatCalories.add(SearchCalorie("鸭舌", 402, 0))
            meatCalories.add(SearchCalorie("烤鸡", 329, 0))
            meatCalories.add(SearchCalorie("鸭", 353, 0))
            meatCalories.add(SearchCalorie("羊肉串(电烤)", 234, 0))
            meatCalories.add(SearchCalorie("猪口条", 248, 0))
            meatCalories.add(SearchCalorie("午餐肉", 229, 0))
            meatCalories.add(SearchCalorie("小肚", 225, 0))
            meatCalories.add(SearchCalorie("羊舌", 225, 0))
            meatCalories.add(SearchCalorie("羊肉串(炸)", 217, 0))
            meatCalories.add(SearchCalorie("羊肉(熟)", 215, 0))
            meatCalories.add(SearchCalorie("扒鸡", 326, 0))
            meatCalories.add(SearchCalorie("火腿肠", 212, 0))
            meatCalories.add(SearchCalorie("卤煮鸡", 303, 0))
            meatCalories.add(SearchCalorie("猪肝(卤煮)", 203, 0))
            meatCalories.add(SearchCalorie("鸽", 479, 0))
            meatCalories.add(SearchCalorie("猪肉(清蒸)", 198, 0))
            meatCalories.add(SearchCalorie("羊肉(肥,瘦)", 220, 0))
            meatCalories.add(SearchCalorie("牛舌", 196, 0))
            meatCalories.add(SearchCalorie("鸡翅", 281, 0))
            meatCalories.add(SearchCalorie("猪大肠", 191, 0))
            meatCalories.add(SearchCalorie("猪耳", 190, 0))
            meatCalories.add(SearchCalorie("猪肉(腿)", 190, 0))
            meatCalories.add(SearchCalorie("瓦罐鸡汤(肉)", 190, 0))
            meatCalories.add(SearchCalorie("卤猪杂", 186, 0))
            meatCalories.add(SearchCalorie("腊肉", 181, 0))
            meatCalories.add(SearchCalorie("鸡腿", 262, 0))
            meatCalories.add(SearchCalorie("羊蹄筋(生)", 177, 0))
            meatCalories.add(SearchCalorie("鸡心", 172, 0))
            meatCalories.add(SearchCalorie("煨牛肉(罐头)", 166, 0))
            meatCalories.add(SearchCalorie("酱驴肉", 160, 0))
            meatCalories.add(SearchCalorie("猪蹄筋", 156, 0))
            meatCalories.add(SearchCalorie("猪肉(里脊)", 155, 0))
            meatCalories.add(SearchCalorie("牛蹄筋", 151, 0))
            meatCalories.add(SearchCalorie("鸭掌", 254, 0))
            meatCalories.add(SearchCalorie("牛蹄筋(熟)", 147, 0))
            meatCalories.add(SearchCalorie("沙鸡", 359, 0))
            meatCalories.add(SearchCalorie("鸭翅", 218, 0))
            meatCalories.add(SearchCalorie("鸭心", 143, 0))
            meatCalories.add(SearchCalorie("火鸡肝", 143, 0))
            meatCalories.add(SearchCalorie("猪肉(瘦)", 143, 0))
            meatCalories.add(SearchCalorie("羊脑", 142, 0))
            meatCalories.add(SearchCalorie("牛肝", 139, 0))
            meatCalories.add(SearchCalorie("乌鸦肉", 136, 0))
            meatCalories.add(SearchCalorie("羊肝", 134, 0))
            meatCalories.add(SearchCalorie("鸡胸脯肉", 133, 0))
            meatCalories.add(SearchCalorie("猪脑", 131, 0))
            meatCalories.add(SearchCalorie("猪肝", 130, 0))
            meatCalories.add(SearchCalorie("鹅肝", 129, 0))
            meatCalories.add(SearchCalorie("喜鹊肉", 128, 0))
            meatCalories.add(SearchCalorie("鸭肝", 128, 0))
            meatCalories.add(SearchCalorie("土鸡", 214, 0))
            meatCalories.add(SearchCalorie("马肉", 122, 0))
            meatCalories.add(SearchCalorie("鸡肝(肉鸡)", 121, 0))
            // 鸡肝(肉鸡) and 鸡肝 both carry 121. The names differ only by the qualifier, so an
            // exact-name lookup keeps them apart while a prefix search returns both.
            meatCalories.add(SearchCalorie("鸡肝", 121, 0))
            meatCalories.add(SearchCalorie("猪心", 123, 0))
            meatCalories.add(SearchCalorie("羊肉(瘦)", 131, 0))
            meatCalories.add(SearchCalorie("鸡胗", 118, 0))
            meatCalories.add(SearchCalorie("方腿", 117, 0))
            meatCalories.add(SearchCalorie("狗肉", 145, 0))
            meatCalories.add(SearchCalorie("驴肉(瘦)", 116, 0))
            meatCalories.add(SearchCalorie("羊心", 113, 0))
            meatCalories.add(SearchCalorie("羊肉(前腿)", 156, 0))
            meatCalories.add(SearchCalorie("乌骨鸡", 231, 0))
            meatCalories.add(SearchCalorie("鹌鹑", 190, 0))
            meatCalories.add(SearchCalorie("猪肚", 115, 0))
            meatCalories.add(SearchCalorie("羊肉(胸脯)", 135, 0))
            meatCalories.add(SearchCalorie("羊肉(颈)", 147, 0))
            meatCalories.add(SearchCalorie("牛肉(瘦)", 106, 0))
            meatCalories.add(SearchCalorie("火鸡胸脯肉", 103, 0))
            meatCalories.add(SearchCalorie("羊肉(后腿)", 132, 0))
            meatCalories.add(SearchCalorie("兔肉", 102, 0))
            meatCalories.add(SearchCalorie("牛肉(前腱)", 105, 0))
            meatCalories.add(SearchCalorie("鹅肫", 100, 0))
            meatCalories.add(SearchCalorie("牛肉(后腿)", 98, 0))
            meatCalories.add(SearchCalorie("猪腰子", 103, 0))
            meatCalories.add(SearchCalorie("牛肉(前腿)", 95, 0))
            meatCalories.add(SearchCalorie("牛肺", 94, 0))
            meatCalories.add(SearchCalorie("羊肉(脊背)", 94, 0))
            meatCalories.add(SearchCalorie("牛肉(后腱)", 99, 0))
            meatCalories.add(SearchCalorie("鸭肫", 99, 0))
            meatCalories.add(SearchCalorie("火鸡肫", 91, 0))
            meatCalories.add(SearchCalorie("火鸡腿", 90, 0))
            meatCalories.add(SearchCalorie("羊肾", 90, 0))
            meatCalories.add(SearchCalorie("鸭胸脯肉", 90, 0))
            meatCalories.add(SearchCalorie("羊肚", 87, 0))
            meatCalories.add(SearchCalorie("野兔肉", 84, 0))
            meatCalories.add(SearchCalorie("猪肺", 87, 0))
            meatCalories.add(SearchCalorie("牛肚", 72, 0))
            meatCalories.add(SearchCalorie("羊大肠", 70, 0))
            meatCalories.add(SearchCalorie("猪小肠", 65, 0))
            meatCalories.add(SearchCalorie("鸭血(白鸭)", 58, 0))
            meatCalories.add(SearchCalorie("羊血", 57, 0))
            meatCalories.add(SearchCalorie("猪血", 55, 0))
            // The list ends with the blood rows at 58 to 49, the lowest figures in this category.
            meatCalories.add(SearchCalorie("鸡血", 49, 0))
            return meatCalories
        }

    /**
     * Public, unlike egg, truffle, milk, meat and fish, so callers can read these 119 rows
     * directly as well as through category id 13 or allSearchCalories; each route builds its own
     * copies. The figures span 335 (蚕豆) down to 11 (面西胡瓜) and are not sorted.
     */
    val vegetablesSearchCalorie: List<SearchCalorie>
        get() {
            val vegetableCalories = ArrayList<SearchCalorie>()
            vegetableCalories.add(SearchCalorie("干姜", 287, 0))
            vegetableCalories.add(SearchCalorie("蕨菜(脱水)", 251, 0))
            // 竹笋(黑笋,干) at 280 follows a row at 251, and 竹笋(白笋,干) at 306 comes three rows later.
            // The highest figure in the list, 蚕豆 at 335, is the eleventh row, so the first row is
            // not the maximum.
            vegetableCalories.add(SearchCalorie("竹笋(黑笋,干)", 280, 0))
            vegetableCalories.add(SearchCalorie("辣椒(红尖,干)", 241, 0))
            vegetableCalories.add(SearchCalorie("黄花菜", 203, 0))
            vegetableCalories.add(SearchCalorie("竹笋(白笋,干)", 306, 0))
            vegetableCalories.add(SearchCalorie("紫皮大蒜", 153, 0))
            vegetableCalories.add(SearchCalorie("大蒜", 148, 0))
            vegetableCalories.add(SearchCalorie("毛豆", 232, 0))
            vegetableCalories.add(SearchCalorie("豌豆", 250, 0))
            vegetableCalories.add(SearchCalorie("蚕豆", 335, 0))
            vegetableCalories.add(SearchCalorie("慈姑", 106, 0))
            vegetableCalories.add(SearchCalorie("番茄酱(罐头)", 81, 0))
            vegetableCalories.add(SearchCalorie("芋头", 94, 0))
            vegetableCalories.add(SearchCalorie("土豆", 81, 0))
            vegetableCalories.add(SearchCalorie("甜菜", 83, 0))
            vegetableCalories.add(SearchCalorie("藕", 80, 0))
            vegetableCalories.add(SearchCalorie("苜蓿", 60, 0))
            vegetableCalories.add(SearchCalorie("荸荠", 76, 0))
            vegetableCalories.add(SearchCalorie("山药", 67, 0))
            vegetableCalories.add(SearchCalorie("香椿", 62, 0))
            vegetableCalories.add(SearchCalorie("枸杞菜", 90, 0))
            vegetableCalories.add(SearchCalorie("黄豆芽", 44, 0))
            vegetableCalories.add(SearchCalorie("胡萝卜(黄)", 44, 0))
            vegetableCalories.add(SearchCalorie("玉兰片", 43, 0))
            vegetableCalories.add(SearchCalorie("鲜姜", 43, 0))
            vegetableCalories.add(SearchCalorie("洋葱", 43, 0))
            vegetableCalories.add(SearchCalorie("胡萝卜(红)", 39, 0))
            vegetableCalories.add(SearchCalorie("扁豆", 41, 0))
            vegetableCalories.add(SearchCalorie("蒜苗", 45, 0))
            vegetableCalories.add(SearchCalorie("羊角豆", 42, 0))
            vegetableCalories.add(SearchCalorie("榆钱", 36, 0))
            vegetableCalories.add(SearchCalorie("苦菜", 35, 0))
            vegetableCalories.add(SearchCalorie("刀豆", 38, 0))
            vegetableCalories.add(SearchCalorie("芥菜头", 40, 0))
            vegetableCalories.add(SearchCalorie("西兰花(绿菜花)", 40, 0))
            vegetableCalories.add(SearchCalorie("辣椒(红小)", 40, 0))
            vegetableCalories.add(SearchCalorie("香菜", 38, 0))
            vegetableCalories.add(SearchCalorie("苋菜(紫)", 42, 0))
            vegetableCalories.add(SearchCalorie("芹菜叶", 31, 0))
            vegetableCalories.add(SearchCalorie("青萝卜", 33, 0))
            vegetableCalories.add(SearchCalorie("苤蓝", 38, 0))
            vegetableCalories.add(SearchCalorie("大葱(鲜)", 37, 0))
            vegetableCalories.add(SearchCalorie("冬寒菜", 52, 0))
            vegetableCalories.add(SearchCalorie("豆角", 31, 0))
            vegetableCalories.add(SearchCalorie("白豆角", 31, 0))
            vegetableCalories.add(SearchCalorie("青蒜", 36, 0))
            vegetableCalories.add(SearchCalorie("豇豆", 30, 0))
            vegetableCalories.add(SearchCalorie("豇豆(长)", 30, 0))
            vegetableCalories.add(SearchCalorie("豌豆苗", 30, 0))
            vegetableCalories.add(SearchCalorie("红菜苔", 56, 0))
            vegetableCalories.add(SearchCalorie("四季豆", 29, 0))
            vegetableCalories.add(SearchCalorie("荷兰豆", 31, 0))
            vegetableCalories.add(SearchCalorie("蓟菜", 31, 0))
            vegetableCalories.add(SearchCalorie("木瓜", 31, 0))
            vegetableCalories.add(SearchCalorie("韭菜", 29, 0))
            vegetableCalories.add(SearchCalorie("变萝卜", 28, 0))
            vegetableCalories.add(SearchCalorie("白菜苔", 30, 0))
            vegetableCalories.add(SearchCalorie("茭笋", 32, 0))
            vegetableCalories.add(SearchCalorie("芸豆", 26, 0))
            vegetableCalories.add(SearchCalorie("茄子(绿皮)", 28, 0))
            vegetableCalories.add(SearchCalorie("苋菜(青)", 34, 0))
            vegetableCalories.add(SearchCalorie("雪里红", 26, 0))
            vegetableCalories.add(SearchCalorie("小葱", 33, 0))
            vegetableCalories.add(SearchCalorie("菠菜", 27, 0))
            vegetableCalories.add(SearchCalorie("菜花", 29, 0))
            vegetableCalories.add(SearchCalorie("茴香", 28, 0))
            vegetableCalories.add(SearchCalorie("小叶芥菜", 27, 0))
            vegetableCalories.add(SearchCalorie("茭白", 31, 0))
            vegetableCalories.add(SearchCalorie("油菜", 26, 0))
            vegetableCalories.add(SearchCalorie("辣椒(青,尖)", 27, 0))
            vegetableCalories.add(SearchCalorie("南瓜", 26, 0))
            vegetableCalories.add(SearchCalorie("柿子椒", 27, 0))
            vegetableCalories.add(SearchCalorie("圆白菜", 26, 0))
            vegetableCalories.add(SearchCalorie("韭黄", 25, 0))
            vegetableCalories.add(SearchCalorie("油豆角", 22, 0))
            vegetableCalories.add(SearchCalorie("毛竹笋", 31, 0))
            vegetableCalories.add(SearchCalorie("心里美萝卜", 24, 0))
            vegetableCalories.add(SearchCalorie("蒜黄", 22, 0))
            vegetableCalories.add(SearchCalorie("茼蒿", 26, 0))
            vegetableCalories.add(SearchCalorie("番茄罐头(整)", 21, 0))
            vegetableCalories.add(SearchCalorie("茄子", 23, 0))
            vegetableCalories.add(SearchCalorie("丝瓜", 24, 0))
            vegetableCalories.add(SearchCalorie("空心菜", 26, 0))
            vegetableCalories.add(SearchCalorie("萝卜樱(小,红)", 22, 0))
            vegetableCalories.add(SearchCalorie("木耳菜", 26, 0))
            vegetableCalories.add(SearchCalorie("白萝卜", 21, 0))
            vegetableCalories.add(SearchCalorie("油菜苔", 22, 0))
            vegetableCalories.add(SearchCalorie("竹笋(春笋)", 30, 0))
            vegetableCalories.add(SearchCalorie("芹菜", 30, 0))
            vegetableCalories.add(SearchCalorie("芥蓝", 24, 0))
            vegetableCalories.add(SearchCalorie("小水萝卜", 29, 0))
            // A substring match on 竹笋 returns six rows: (黑笋,干) 280, (白笋,干) 306, 毛竹笋 31, (春笋) 30,
            // this plain row at 30 and (鞭笋) 24, a spread from 24 to 306.
            vegetableCalories.add(SearchCalorie("竹笋", 30, 0))
            vegetableCalories.add(SearchCalorie("西红柿", 20, 0))
            vegetableCalories.add(SearchCalorie("长茄子", 20, 0))
            vegetableCalories.add(SearchCalorie("苦瓜", 23, 0))
            vegetableCalories.add(SearchCalorie("菜瓜", 20, 0))
            vegetableCalories.add(SearchCalorie("西葫芦", 25, 0))
            vegetableCalories.add(SearchCalorie("芦笋", 20, 0))
            vegetableCalories.add(SearchCalorie("莴笋叶", 20, 0))
            vegetableCalories.add(SearchCalorie("绿豆芽", 18, 0))
            vegetableCalories.add(SearchCalorie("西洋菜(豆瓣菜)", 23, 0))
            vegetableCalories.add(SearchCalorie("黄瓜", 16, 0))
            vegetableCalories.add(SearchCalorie("小白菜", 19, 0))
            vegetableCalories.add(SearchCalorie("牛俐生菜", 19, 0))
            vegetableCalories.add(SearchCalorie("大白菜(青白口)", 18, 0))
            vegetableCalories.add(SearchCalorie("大白菜(酸菜)", 14, 0))
            vegetableCalories.add(SearchCalorie("大白菜(小白口)", 16, 0))
            vegetableCalories.add(SearchCalorie("大叶芥菜(盖菜)", 20, 0))
            vegetableCalories.add(SearchCalorie("旱芹", 21, 0))
            vegetableCalories.add(SearchCalorie("萝卜樱(白)", 14, 0))
            vegetableCalories.add(SearchCalorie("莴笋", 23, 0))
            vegetableCalories.add(SearchCalorie("葫芦", 16, 0))
            vegetableCalories.add(SearchCalorie("水芹", 22, 0))
            vegetableCalories.add(SearchCalorie("生菜", 14, 0))
            vegetableCalories.add(SearchCalorie("减肥笋瓜", 13, 0))
            vegetableCalories.add(SearchCalorie("冬瓜", 14, 0))
            vegetableCalories.add(SearchCalorie("竹笋(鞭笋)", 24, 0))
            vegetableCalories.add(SearchCalorie("面西胡瓜", 11, 0))
            return vegetableCalories
        }

    /**
     * Private list of 108 rows for category id 6, spanning 399 (鲮鱼(罐头)) down to 24 and not sorted.
     * In allSearchCalories its rows follow the egg rows and fill indices 43 to 150.
     */
    private val fishSearchCalorie: List<SearchCalorie>
        get() {
            val fishCalories = ArrayList<SearchCalorie>()
            fishCalories.add(SearchCalorie("鲮鱼(罐头)", 399, 0))
            fishCalories.add(SearchCalorie("淡菜(干)", 355, 0))
            fishCalories.add(SearchCalorie("蛏干", 340, 0))
            fishCalories.add(SearchCalorie("鲍鱼(干)", 322, 0))
            fishCalories.add(SearchCalorie("鱿鱼(干)", 319, 0))
            fishCalories.add(SearchCalorie("鱼片干", 303, 0))
            fishCalories.add(SearchCalorie("墨鱼(干)", 350, 0))
            fishCalories.add(SearchCalorie("干贝", 264, 0))
            fishCalories.add(SearchCalorie("海参", 282, 0))
            fishCalories.add(SearchCalorie("鱼子酱(大麻哈)", 252, 0))
            // 海鲫鱼 at 343 follows a row at 252. The figures rise and fall throughout this list, so
            // apart from the first row, which holds the maximum, position says little about value.
            fishCalories.add(SearchCalorie("海鲫鱼", 343, 0))
            fishCalories.add(SearchCalorie("丁香鱼(干)", 196, 0))
            fishCalories.add(SearchCalorie("海米", 195, 0))
            fishCalories.add(SearchCalorie("堤鱼", 298, 0))
            fishCalories.add(SearchCalorie("河鳗", 215, 0))
            fishCalories.add(SearchCalorie("腭针鱼", 240, 0))
            fishCalories.add(SearchCalorie("香海螺", 276, 0))
            fishCalories.add(SearchCalorie("快鱼", 224, 0))
            fishCalories.add(SearchCalorie("鲐鱼", 235, 0))
            fishCalories.add(SearchCalorie("虾皮", 153, 0))
            fishCalories.add(SearchCalorie("白姑鱼", 224, 0))
            fishCalories.add(SearchCalorie("胡子鲇", 292, 0))
            fishCalories.add(SearchCalorie("大麻哈鱼", 199, 0))
            fishCalories.add(SearchCalorie("平鱼", 203, 0))
            fishCalories.add(SearchCalorie("尖嘴白", 171, 0))
            fishCalories.add(SearchCalorie("鳊鱼(武昌鱼)", 229, 0))
            fishCalories.add(SearchCalorie("八爪鱼", 173, 0))
            fishCalories.add(SearchCalorie("口头鱼", 239, 0))
            fishCalories.add(SearchCalorie("黄姑鱼", 211, 0))
            fishCalories.add(SearchCalorie("带鱼", 167, 0))
            fishCalories.add(SearchCalorie("黄鳍鱼", 238, 0))
            fishCalories.add(SearchCalorie("鲚鱼(小凤尾鱼)", 138, 0))
            fishCalories.add(SearchCalorie("边鱼", 177, 0))
            fishCalories.add(SearchCalorie("沙梭鱼", 169, 0))
            fishCalories.add(SearchCalorie("海鳗", 182, 0))
            fishCalories.add(SearchCalorie("鲅鱼", 153, 0))
            fishCalories.add(SearchCalorie("银鱼", 119, 0))
            fishCalories.add(SearchCalorie("红螺", 216, 0))
            fishCalories.add(SearchCalorie("桂鱼", 192, 0))
            fishCalories.add(SearchCalorie("青鱼", 184, 0))
            fishCalories.add(SearchCalorie("赤眼鳟(金目鱼)", 193, 0))
            fishCalories.add(SearchCalorie("梅童鱼", 179, 0))
            fishCalories.add(SearchCalorie("草鱼", 193, 0))
            fishCalories.add(SearchCalorie("鲨鱼", 196, 0))
            fishCalories.add(SearchCalorie("鲤鱼", 202, 0))
            fishCalories.add(SearchCalorie("鲫鱼", 200, 0))
            fishCalories.add(SearchCalorie("比目鱼", 149, 0))
            fishCalories.add(SearchCalorie("鲷(加吉鱼)", 163, 0))
            fishCalories.add(SearchCalorie("鲚鱼(大凤尾鱼)", 134, 0))
            fishCalories.add(SearchCalorie("片口鱼", 154, 0))
            fishCalories.add(SearchCalorie("河蟹", 245, 0))
            fishCalories.add(SearchCalorie("鲇鱼", 157, 0))
            fishCalories.add(SearchCalorie("鲢鱼", 167, 0))
            fishCalories.add(SearchCalorie("基围虾", 168, 0))
            fishCalories.add(SearchCalorie("金线鱼", 250, 0))
            fishCalories.add(SearchCalorie("狗母鱼", 149, 0))
            fishCalories.add(SearchCalorie("鲈鱼", 172, 0))
            fishCalories.add(SearchCalorie("鳙鱼(胖头鱼)", 164, 0))
            fishCalories.add(SearchCalorie("小黄花鱼", 157, 0))
            fishCalories.add(SearchCalorie("红鳟鱼", 174, 0))
            fishCalories.add(SearchCalorie("罗非鱼", 178, 0))
            // 蛤蜊 appears three times with qualifiers: (毛蛤蜊) at 388, (沙蛤) at 112 and (花蛤) at 98. A
            // search on 蛤蜊 therefore returns values that differ by nearly four to one.
            fishCalories.add(SearchCalorie("蛤蜊(毛蛤蜊)", 388, 0))
            fishCalories.add(SearchCalorie("泥鳅", 160, 0))
            fishCalories.add(SearchCalorie("大黄鱼", 145, 0))
            fishCalories.add(SearchCalorie("鲮鱼", 167, 0))
            fishCalories.add(SearchCalorie("海蟹", 173, 0))
            fishCalories.add(SearchCalorie("梭子蟹", 194, 0))
            fishCalories.add(SearchCalorie("螯虾", 300, 0))
            fishCalories.add(SearchCalorie("对虾", 152, 0))
            fishCalories.add(SearchCalorie("龙虾", 196, 0))
            fishCalories.add(SearchCalorie("黄鳝(鳝鱼)", 133, 0))
            fishCalories.add(SearchCalorie("沙丁鱼", 131, 0))
            fishCalories.add(SearchCalorie("明太鱼", 196, 0))
            fishCalories.add(SearchCalorie("石斑鱼", 149, 0))
            fishCalories.add(SearchCalorie("明虾", 149, 0))
            fishCalories.add(SearchCalorie("河虾", 98, 0))
            fishCalories.add(SearchCalorie("乌贼", 87, 0))
            fishCalories.add(SearchCalorie("麦穗鱼", 133, 0))
            fishCalories.add(SearchCalorie("鲍鱼", 129, 0))
            fishCalories.add(SearchCalorie("面包鱼", 160, 0))
            fishCalories.add(SearchCalorie("墨鱼", 119, 0))
            fishCalories.add(SearchCalorie("琵琶虾", 253, 0))
            fishCalories.add(SearchCalorie("淡菜(鲜)", 163, 0))
            fishCalories.add(SearchCalorie("海虾", 155, 0))
            fishCalories.add(SearchCalorie("鲜贝", 77, 0))
            fishCalories.add(SearchCalorie("非洲黑鲫鱼", 145, 0))
            fishCalories.add(SearchCalorie("鱿鱼(水浸)", 77, 0))
            fishCalories.add(SearchCalorie("海蛰头", 74, 0))
            fishCalories.add(SearchCalorie("牡蛎", 73, 0))
            fishCalories.add(SearchCalorie("蚶子", 263, 0))
            fishCalories.add(SearchCalorie("海参(鲜)", 71, 0))
            fishCalories.add(SearchCalorie("蚌肉", 113, 0))
            fishCalories.add(SearchCalorie("海蛎肉", 66, 0))
            fishCalories.add(SearchCalorie("乌鱼蛋", 90, 0))
            fishCalories.add(SearchCalorie("蟹肉", 62, 0))
            fishCalories.add(SearchCalorie("鲜赤贝", 179, 0))
            fishCalories.add(SearchCalorie("黄鳝(鳝丝)", 69, 0))
            fishCalories.add(SearchCalorie("鲜扇贝", 171, 0))
            fishCalories.add(SearchCalorie("田螺", 231, 0))
            fishCalories.add(SearchCalorie("生蚝", 57, 0))
            fishCalories.add(SearchCalorie("蛤蜊(沙蛤)", 112, 0))
            fishCalories.add(SearchCalorie("章鱼", 52, 0))
            fishCalories.add(SearchCalorie("河蚬", 134, 0))
            fishCalories.add(SearchCalorie("蛤蜊(花蛤)", 98, 0))
            fishCalories.add(SearchCalorie("蛏子", 70, 0))
            fishCalories.add(SearchCalorie("河蚌", 157, 0))
            fishCalories.add(SearchCalorie("海蛰皮", 33, 0))
            // Three rows share the base name 海参: plain at 282, (鲜) at 71 and this (水浸) row at 24,
            // so a substring match returns all three.
            fishCalories.add(SearchCalorie("海参(水浸)", 24, 0))
            return fishCalories
        }

    /**
     * Public list of 131 rows for category id 5. Its figures span 26 (柠檬汁) to 2829 (榛子(炒)), the
     * widest range in this object, and it is the only list with four-digit values, so any display
     * or check that assumes three digits must allow for these rows.
     */
    val fruitSearchCalorie: List<SearchCalorie>
        get() {
            val fruitCalories = ArrayList<SearchCalorie>()
            fruitCalories.add(SearchCalorie("松子仁", 698, 0))
            // 松子(生) at 2000 follows 松子仁 at 698, so the maximum is not at the head of the list; the
            // largest figure, 2829, is the ninth row.
            fruitCalories.add(SearchCalorie("松子(生)", 2000, 0))
            fruitCalories.add(SearchCalorie("核桃(干)", 1458, 0))
            fruitCalories.add(SearchCalorie("松子(炒)", 1997, 0))
            fruitCalories.add(SearchCalorie("葵花子(炒)", 1185, 0))
            fruitCalories.add(SearchCalorie("葵花子仁", 606, 0))
            fruitCalories.add(SearchCalorie("山核桃(干)", 2504, 0))
            fruitCalories.add(SearchCalorie("葵花子(生)", 1194, 0))
            fruitCalories.add(SearchCalorie("榛子(炒)", 2829, 0))
            fruitCalories.add(SearchCalorie("花生(炒)", 830, 0))
            fruitCalories.add(SearchCalorie("花生仁(炒)", 581, 0))
            fruitCalories.add(SearchCalorie("南瓜子(炒)", 844, 0))
            fruitCalories.add(SearchCalorie("西瓜子(炒)", 1333, 0))
            fruitCalories.add(SearchCalorie("南瓜子仁", 566, 0))
            fruitCalories.add(SearchCalorie("花生仁(生)", 563, 0))
            fruitCalories.add(SearchCalorie("西瓜子仁", 555, 0))
            // 榛子(干) at 2007 and 榛子(炒) at 2829 are separate rows, as are 松子(生) at 2000 and 松子(炒) at
            // 1997. The processing qualifier changes the figure, so exact names matter when
            // choosing a row.
            fruitCalories.add(SearchCalorie("榛子(干)", 2007, 0))
            fruitCalories.add(SearchCalorie("杏仁", 514, 0))
            fruitCalories.add(SearchCalorie("白果", 355, 0))
            fruitCalories.add(SearchCalorie("栗子(干)", 473, 0))
            fruitCalories.add(SearchCalorie("莲子(干)", 344, 0))
            fruitCalories.add(SearchCalorie("葡萄干", 341, 0))
            fruitCalories.add(SearchCalorie("苹果脯", 336, 0))
            fruitCalories.add(SearchCalorie("杏脯", 329, 0))
            // 核桃(鲜) at 760 and 核桃(干) at 1458 keep the fresh and dried forms apart, as the truffle
            // list does.
            fruitCalories.add(SearchCalorie("核桃(鲜)", 760, 0))
            fruitCalories.add(SearchCalorie("金丝小枣", 398, 0))
            fruitCalories.add(SearchCalorie("果丹皮", 321, 0))
            fruitCalories.add(SearchCalorie("无核蜜枣", 320, 0))
            fruitCalories.add(SearchCalorie("桂圆肉", 313, 0))
            fruitCalories.add(SearchCalorie("桃脯", 310, 0))
            fruitCalories.add(SearchCalorie("西瓜脯", 305, 0))
            fruitCalories.add(SearchCalorie("大枣(干)", 339, 0))
            fruitCalories.add(SearchCalorie("花生(生)", 562, 0))
            fruitCalories.add(SearchCalorie("杏酱", 286, 0))
            fruitCalories.add(SearchCalorie("海棠脯", 286, 0))
            fruitCalories.add(SearchCalorie("苹果酱", 277, 0))
            fruitCalories.add(SearchCalorie("桂圆干", 738, 0))
            fruitCalories.add(SearchCalorie("桃酱", 273, 0))
            fruitCalories.add(SearchCalorie("草莓酱", 269, 0))
            fruitCalories.add(SearchCalorie("干枣", 330, 0))
            fruitCalories.add(SearchCalorie("柿饼", 258, 0))
            fruitCalories.add(SearchCalorie("椰子", 700, 0))
            fruitCalories.add(SearchCalorie("乌枣", 386, 0))
            fruitCalories.add(SearchCalorie("黑枣", 233, 0))
            fruitCalories.add(SearchCalorie("密云小枣", 233, 0))
            fruitCalories.add(SearchCalorie("莲子(糖水)", 201, 0))
            fruitCalories.add(SearchCalorie("沙枣", 488, 0))
            fruitCalories.add(SearchCalorie("栗子(鲜)", 231, 0))
            fruitCalories.add(SearchCalorie("红果(干)", 152, 0))
            fruitCalories.add(SearchCalorie("酒枣", 159, 0))
            fruitCalories.add(SearchCalorie("鲜枣", 140, 0))
            fruitCalories.add(SearchCalorie("芭蕉", 160, 0))
            fruitCalories.add(SearchCalorie("红果", 125, 0))
            fruitCalories.add(SearchCalorie("香蕉", 154, 0))
            fruitCalories.add(SearchCalorie("人参果", 91, 0))
            fruitCalories.add(SearchCalorie("海棠", 85, 0))
            fruitCalories.add(SearchCalorie("柿子", 82, 0))
            fruitCalories.add(SearchCalorie("桂圆(鲜)", 140, 0))
            fruitCalories.add(SearchCalorie("荔枝(鲜)离枝", 96, 0))
            fruitCalories.add(SearchCalorie("甘蔗汁", 64, 0))
            fruitCalories.add(SearchCalorie("玛瑙石榴", 111, 0))
            fruitCalories.add(SearchCalorie("青皮石榴", 111, 0))
            fruitCalories.add(SearchCalorie("无花果", 59, 0))
            // 苹果 appears in many named varieties plus 苹果脯, 苹果酱, 苹果梨 and 苹果罐头, so a substring
            // search on 苹果 mixes fresh, preserved and canned rows with values from 39 to 336.
            fruitCalories.add(SearchCalorie("红元帅苹果", 70, 0))
            fruitCalories.add(SearchCalorie("桃罐头", 58, 0))
            fruitCalories.add(SearchCalorie("红星苹果", 67, 0))
            fruitCalories.add(SearchCalorie("猕猴桃", 67, 0))
            fruitCalories.add(SearchCalorie("黄元帅苹果", 69, 0))
            fruitCalories.add(SearchCalorie("金橘", 55, 0))
            fruitCalories.add(SearchCalorie("京白梨", 68, 0))
            fruitCalories.add(SearchCalorie("国光苹果", 69, 0))
            fruitCalories.add(SearchCalorie("桃(黄桃)", 58, 0))
            fruitCalories.add(SearchCalorie("海棠罐头", 53, 0))
            fruitCalories.add(SearchCalorie("倭锦苹果", 58, 0))
            fruitCalories.add(SearchCalorie("鸭广梨", 66, 0))
            fruitCalories.add(SearchCalorie("葡萄(巨峰)", 60, 0))
            fruitCalories.add(SearchCalorie("葡萄(玫瑰香)", 58, 0))
            fruitCalories.add(SearchCalorie("桑葚", 49, 0))
            fruitCalories.add(SearchCalorie("青香蕉苹果", 61, 0))
            fruitCalories.add(SearchCalorie("红香蕉苹果", 56, 0))
            fruitCalories.add(SearchCalorie("黄香蕉苹果", 56, 0))
            fruitCalories.add(SearchCalorie("橄榄", 61, 0))
            fruitCalories.add(SearchCalorie("莱阳梨", 61, 0))
            fruitCalories.add(SearchCalorie("苹果梨", 51, 0))
            fruitCalories.add(SearchCalorie("紫酥梨", 80, 0))
            fruitCalories.add(SearchCalorie("冬果梨罐头", 47, 0))
            fruitCalories.add(SearchCalorie("橙子", 64, 0))
            fruitCalories.add(SearchCalorie("巴梨", 58, 0))
            fruitCalories.add(SearchCalorie("祝光苹果", 53, 0))
            fruitCalories.add(SearchCalorie("桃(旱久保)", 52, 0))
            fruitCalories.add(SearchCalorie("樱桃", 58, 0))
            fruitCalories.add(SearchCalorie("红富士苹果", 53, 0))
            fruitCalories.add(SearchCalorie("伏苹果", 52, 0))
            fruitCalories.add(SearchCalorie("福橘", 67, 0))
            fruitCalories.add(SearchCalorie("印度苹果", 49, 0))
            fruitCalories.add(SearchCalorie("红玉苹果", 51, 0))
            fruitCalories.add(SearchCalorie("酥梨", 60, 0))
            fruitCalories.add(SearchCalorie("鸭梨", 52, 0))
            fruitCalories.add(SearchCalorie("芦柑", 56, 0))
            fruitCalories.add(SearchCalorie("葡萄(紫)", 49, 0))
            fruitCalories.add(SearchCalorie("桃(五月鲜)", 45, 0))
            fruitCalories.add(SearchCalorie("蜜橘", 55, 0))
            fruitCalories.add(SearchCalorie("菠萝", 60, 0))
            fruitCalories.add(SearchCalorie("雪花梨", 48, 0))
            fruitCalories.add(SearchCalorie("番石榴", 42, 0))
            fruitCalories.add(SearchCalorie("桃(久保)", 44, 0))
            fruitCalories.add(SearchCalorie("蜜桃", 47, 0))
            fruitCalories.add(SearchCalorie("柚子(文旦)", 59, 0))
            fruitCalories.add(SearchCalorie("四川红橘", 51, 0))
            fruitCalories.add(SearchCalorie("苹果罐头", 39, 0))
            fruitCalories.add(SearchCalorie("枇杷", 63, 0))
            fruitCalories.add(SearchCalorie("小叶橘", 47, 0))
            fruitCalories.add(SearchCalorie("冬果梨", 43, 0))
            fruitCalories.add(SearchCalorie("杏子罐头", 37, 0))
            fruitCalories.add(SearchCalorie("杏", 40, 0))
            fruitCalories.add(SearchCalorie("李子", 40, 0))
            fruitCalories.add(SearchCalorie("柠檬", 53, 0))
            fruitCalories.add(SearchCalorie("李子杏", 38, 0))
            fruitCalories.add(SearchCalorie("哈密瓜", 48, 0))
            fruitCalories.add(SearchCalorie("西瓜(京欣一号)", 58, 0))
            fruitCalories.add(SearchCalorie("糖水梨罐头", 33, 0))
            fruitCalories.add(SearchCalorie("芒果", 53, 0))
            fruitCalories.add(SearchCalorie("草莓", 31, 0))
            fruitCalories.add(SearchCalorie("红肖梨", 34, 0))
            fruitCalories.add(SearchCalorie("杨桃", 33, 0))
            fruitCalories.add(SearchCalorie("杨梅", 34, 0))
            fruitCalories.add(SearchCalorie("库尔勒梨", 31, 0))
            fruitCalories.add(SearchCalorie("柠檬汁", 26, 0))
            fruitCalories.add(SearchCalorie("香瓜", 33, 0))
            fruitCalories.add(SearchCalorie("西瓜(郑州三号)", 42, 0))
            fruitCalories.add(SearchCalorie("白兰瓜", 38, 0))
            return fruitCalories
        }

    /**
     * Public list of 12 rows for category id 7, the shortest food list. The figures span 586 down
     * to 321, so every one is above 300.
     */
    val sugarSearchCalorie: List<SearchCalorie>
        get() {
            val sugarCalories = ArrayList<SearchCalorie>()
            sugarCalories.add(SearchCalorie("巧克力", 586, 0))
            sugarCalories.add(SearchCalorie("芝麻南糖", 538, 0))
            sugarCalories.add(SearchCalorie("酥糖", 436, 0))
            sugarCalories.add(SearchCalorie("奶糖", 407, 0))
            sugarCalories.add(SearchCalorie("巧克力(酒芯)", 400, 0))
            sugarCalories.add(SearchCalorie("酸三色糖", 397, 0))
            sugarCalories.add(SearchCalorie("冰糖", 397, 0))
            sugarCalories.add(SearchCalorie("绵白糖", 396, 0))
            sugarCalories.add(SearchCalorie("红糖", 389, 0))
            sugarCalories.add(SearchCalorie("米花糖", 384, 0))
            // 泡泡糖 at 529 follows 米花糖 at 384, so this short list is not in descending order either.
            sugarCalories.add(SearchCalorie("泡泡糖", 529, 0))
            sugarCalories.add(SearchCalorie("蜂蜜", 321, 0))
            return sugarCalories
        }

    /**
     * Public list of 82 rows for category id 8. The figures never rise from one row to the next,
     * running from VC饼干 at 572 down to 豆汁(生) at 10, and several neighbours tie, so any
     * tie-breaking a caller needs must use the name.
     */
    val snacksSearchCalorie: List<SearchCalorie>
        get() {
            val snacksCalories = ArrayList<SearchCalorie>()
            snacksCalories.add(SearchCalorie("VC饼干", 572, 0))
            snacksCalories.add(SearchCalorie("曲奇饼", 546, 0))
            snacksCalories.add(SearchCalorie("焦圈", 544, 0))
            snacksCalories.add(SearchCalorie("维夫饼干", 528, 0))
            snacksCalories.add(SearchCalorie("麻花", 524, 0))
            snacksCalories.add(SearchCalorie("开口笑", 512, 0))
            snacksCalories.add(SearchCalorie("凤尾酥", 511, 0))
            snacksCalories.add(SearchCalorie("起酥", 499, 0))
            snacksCalories.add(SearchCalorie("京式黄酥", 490, 0))
            snacksCalories.add(SearchCalorie("桃酥", 481, 0))
            snacksCalories.add(SearchCalorie("核桃薄脆", 480, 0))
            snacksCalories.add(SearchCalorie("福来酥", 465, 0))
            snacksCalories.add(SearchCalorie("春卷", 463, 0))
            snacksCalories.add(SearchCalorie("硬皮糕点", 463, 0))
            snacksCalories.add(SearchCalorie("鹅油卷", 461, 0))
            snacksCalories.add(SearchCalorie("混糖糕点", 453, 0))
            snacksCalories.add(SearchCalorie("蛋麻脆", 452, 0))
            snacksCalories.add(SearchCalorie("开花豆", 446, 0))
            snacksCalories.add(SearchCalorie("钙奶饼干", 444, 0))
            snacksCalories.add(SearchCalorie("月饼(奶油果馅)", 441, 0))
            snacksCalories.add(SearchCalorie("江米条", 439, 0))
            snacksCalories.add(SearchCalorie("月饼(奶油松仁)", 438, 0))
            snacksCalories.add(SearchCalorie("鸡腿酥", 436, 0))
            snacksCalories.add(SearchCalorie("黑麻香酥", 436, 0))
            snacksCalories.add(SearchCalorie("京八件", 435, 0))
            snacksCalories.add(SearchCalorie("状元饼", 435, 0))
            // 奶油饼干 and 饼干(奶油) are two rows with the same figure, 429. Exact matching returns one
            // or the other, while a search on 饼干 returns both along with VC饼干, 维夫饼干, 钙奶饼干 and
            // 苏打饼干, six rows in all.
            snacksCalories.add(SearchCalorie("奶油饼干", 429, 0))
            snacksCalories.add(SearchCalorie("饼干(奶油)", 429, 0))
            snacksCalories.add(SearchCalorie("月饼(百寿宴点)", 428, 0))
            snacksCalories.add(SearchCalorie("酥皮糕点", 426, 0))
            snacksCalories.add(SearchCalorie("月饼(枣泥)", 424, 0))
            snacksCalories.add(SearchCalorie("黑洋酥", 417, 0))
            snacksCalories.add(SearchCalorie("月饼(五仁)", 416, 0))
            snacksCalories.add(SearchCalorie("苏打饼干", 408, 0))
            snacksCalories.add(SearchCalorie("香油炒面", 407, 0))
            snacksCalories.add(SearchCalorie("月饼(豆沙)", 405, 0))
            snacksCalories.add(SearchCalorie("麻香糕", 401, 0))
            snacksCalories.add(SearchCalorie("麻烘糕", 397, 0))
            snacksCalories.add(SearchCalorie("菠萝豆", 392, 0))
            snacksCalories.add(SearchCalorie("蛋黄酥", 386, 0))
            snacksCalories.add(SearchCalorie("蛋糕(奶油)", 378, 0))
            snacksCalories.add(SearchCalorie("面包(法式牛角)", 375, 0))
            snacksCalories.add(SearchCalorie("藕粉", 372, 0))
            snacksCalories.add(SearchCalorie("美味香酥卷", 368, 0))
            snacksCalories.add(SearchCalorie("蜜麻花", 367, 0))
            snacksCalories.add(SearchCalorie("绿豆糕", 349, 0))
            snacksCalories.add(SearchCalorie("蛋糕", 347, 0))
            snacksCalories.add(SearchCalorie("桂花藕粉", 344, 0))
            snacksCalories.add(SearchCalorie("蛋糕(蛋清)", 339, 0))
            snacksCalories.add(SearchCalorie("茯苓夹饼", 332, 0))
            snacksCalories.add(SearchCalorie("碗糕", 332, 0))
            snacksCalories.add(SearchCalorie("面包(黄油)", 329, 0))
            snacksCalories.add(SearchCalorie("烧饼", 326, 0))
            snacksCalories.add(SearchCalorie("面包(椰圈)", 320, 0))
            snacksCalories.add(SearchCalorie("蛋糕(蒸)", 320, 0))
            snacksCalories.add(SearchCalorie("面包(多维)", 318, 0))
            snacksCalories.add(SearchCalorie("面包", 312, 0))
            snacksCalories.add(SearchCalorie("栗羊羹", 301, 0))
            snacksCalories.add(SearchCalorie("面包(法式配餐)", 282, 0))
            snacksCalories.add(SearchCalorie("炸糕", 280, 0))
            snacksCalories.add(SearchCalorie("面包(维生素)", 279, 0))
            snacksCalories.add(SearchCalorie("面包(果料)", 278, 0))
            snacksCalories.add(SearchCalorie("面包(咸)", 274, 0))
            snacksCalories.add(SearchCalorie("面包(麦胚)", 246, 0))
            snacksCalories.add(SearchCalorie("三鲜豆皮", 240, 0))
            snacksCalories.add(SearchCalorie("烧麦", 238, 0))
            snacksCalories.add(SearchCalorie("汤包", 238, 0))
            snacksCalories.add(SearchCalorie("驴打滚", 194, 0))
            snacksCalories.add(SearchCalorie("白水羊头", 193, 0))
            // 艾窝窝 and 爱窝窝 are both present at 190 and differ in their first character, so either
            // spelling finds a row.
            snacksCalories.add(SearchCalorie("艾窝窝", 190, 0))
            snacksCalories.add(SearchCalorie("爱窝窝", 190, 0))
            snacksCalories.add(SearchCalorie("年糕", 154, 0))
            snacksCalories.add(SearchCalorie("灌肠", 134, 0))
            snacksCalories.add(SearchCalorie("豌豆黄", 133, 0))
            snacksCalories.add(SearchCalorie("炒肝", 96, 0))
            snacksCalories.add(SearchCalorie("油茶", 94, 0))
            snacksCalories.add(SearchCalorie("茶汤", 92, 0))
            snacksCalories.add(SearchCalorie("小豆粥", 61, 0))
            snacksCalories.add(SearchCalorie("凉粉(带调料)", 50, 0))
            snacksCalories.add(SearchCalorie("豆腐脑(带卤)", 47, 0))
            snacksCalories.add(SearchCalorie("凉粉", 37, 0))
            snacksCalories.add(SearchCalorie("豆汁(生)", 10, 0))
            return snacksCalories
        }

    /**
     * Public list of 26 rows for category id 9, in non-rising order from 麦乳精 at 429 down to
     * 北京6度特制啤酒 at 35. These rows come first in allSearchCalories, so index 0 there is 麦乳精.
     */
    val drinkSearchCalorie: List<SearchCalorie>
        get() {
            val drinkCalories = ArrayList<SearchCalorie>()
            drinkCalories.add(SearchCalorie("麦乳精", 429, 0))
            drinkCalories.add(SearchCalorie("酸梅精", 394, 0))
            drinkCalories.add(SearchCalorie("山楂精", 386, 0))
            // Strength markers such as 二锅头(58度), or the 葡萄酒 rows at 16, 12 and 11 度, exist only in
            // the name text. No separate argument carries them, so callers can read them only from
            // the name.
            drinkCalories.add(SearchCalorie("二锅头(58度)", 352, 0))
            drinkCalories.add(SearchCalorie("可可粉", 320, 0))
            drinkCalories.add(SearchCalorie("甲级龙井", 309, 0))
            drinkCalories.add(SearchCalorie("铁观音", 304, 0))
            drinkCalories.add(SearchCalorie("绿茶", 296, 0))
            drinkCalories.add(SearchCalorie("红茶", 294, 0))
            drinkCalories.add(SearchCalorie("花茶", 281, 0))
            drinkCalories.add(SearchCalorie("橘汁(浓缩蜜橘)", 235, 0))
            drinkCalories.add(SearchCalorie("紫雪糕", 228, 0))
            drinkCalories.add(SearchCalorie("砖茶", 206, 0))
            drinkCalories.add(SearchCalorie("冰砖", 153, 0))
            drinkCalories.add(SearchCalorie("冰淇淋", 126, 0))
            drinkCalories.add(SearchCalorie("橘子汁", 119, 0))
            drinkCalories.add(SearchCalorie("红葡萄酒(16度)", 91, 0))
            drinkCalories.add(SearchCalorie("红葡萄酒(12度)", 68, 0))
            drinkCalories.add(SearchCalorie("白葡萄酒(11度)", 62, 0))
            drinkCalories.add(SearchCalorie("喜乐", 53, 0))
            drinkCalories.add(SearchCalorie("冰棍", 47, 0))
            drinkCalories.add(SearchCalorie("杏仁露", 46, 0))
            drinkCalories.add(SearchCalorie("汽水(特制)", 42, 0))
            drinkCalories.add(SearchCalorie("巧克力豆奶", 39, 0))
            drinkCalories.add(SearchCalorie("柠檬汽水", 38, 0))
            drinkCalories.add(SearchCalorie("北京6度特制啤酒", 35, 0))
            return drinkCalories
        }

    /**
     * Public list of 109 rows for category id 11, spanning 612 down to 10. It reads as several
     * descending runs joined end to end: the figures jump back up at 素虾(炸) 576, 白薯干 612, 豆沙 243
     * and 淀粉(团粉) 346, so the list as a whole is not sorted.
     */
    val stapleSearchCalorie: List<SearchCalorie>
        get() {
            val stapleCalories = ArrayList<SearchCalorie>()
            // 油炸土豆片 and 白薯干 share the list maximum of 612, one at the head of the list and one in
            // the middle.
            stapleCalories.add(SearchCalorie("油炸土豆片", 612, 0))
            stapleCalories.add(SearchCalorie("黑芝麻", 531, 0))
            stapleCalories.add(SearchCalorie("芝麻(白)", 517, 0))
            stapleCalories.add(SearchCalorie("油面筋", 490, 0))
            stapleCalories.add(SearchCalorie("方便面", 472, 0))
            stapleCalories.add(SearchCalorie("油饼", 399, 0))
            stapleCalories.add(SearchCalorie("油条", 386, 0))
            stapleCalories.add(SearchCalorie("莜麦面", 385, 0))
            stapleCalories.add(SearchCalorie("燕麦片", 367, 0))
            stapleCalories.add(SearchCalorie("小米", 358, 0))
            stapleCalories.add(SearchCalorie("薏米", 357, 0))
            stapleCalories.add(SearchCalorie("籼米(标一)", 351, 0))
            stapleCalories.add(SearchCalorie("高粱米", 351, 0))
            stapleCalories.add(SearchCalorie("富强粉", 350, 0))
            stapleCalories.add(SearchCalorie("通心粉", 350, 0))
            stapleCalories.add(SearchCalorie("大黄米(黍)", 349, 0))
            stapleCalories.add(SearchCalorie("江米", 348, 0))
            stapleCalories.add(SearchCalorie("粳米(标二)", 348, 0))
            stapleCalories.add(SearchCalorie("挂面(富强粉)", 347, 0))
            stapleCalories.add(SearchCalorie("机米", 347, 0))
            stapleCalories.add(SearchCalorie("玉米糁", 347, 0))
            stapleCalories.add(SearchCalorie("米粉(干,细)", 346, 0))
            stapleCalories.add(SearchCalorie("香大米", 346, 0))
            stapleCalories.add(SearchCalorie("籼米(标二)", 345, 0))
            stapleCalories.add(SearchCalorie("挂面(标准粉)", 344, 0))
            stapleCalories.add(SearchCalorie("标准粉", 344, 0))
            stapleCalories.add(SearchCalorie("血糯米", 343, 0))
            stapleCalories.add(SearchCalorie("粳米(标一)", 343, 0))
            stapleCalories.add(SearchCalorie("黄米", 342, 0))
            stapleCalories.add(SearchCalorie("玉米面(白)", 340, 0))
            stapleCalories.add(SearchCalorie("玉米面(黄)", 340, 0))
            stapleCalories.add(SearchCalorie("素虾(炸)", 576, 0))
            stapleCalories.add(SearchCalorie("腐竹皮", 489, 0))
            stapleCalories.add(SearchCalorie("腐竹", 459, 0))
            stapleCalories.add(SearchCalorie("豆浆粉", 422, 0))
            stapleCalories.add(SearchCalorie("黄豆粉", 418, 0))
            stapleCalories.add(SearchCalorie("豆腐皮", 409, 0))
            stapleCalories.add(SearchCalorie("油炸豆瓣", 405, 0))
            stapleCalories.add(SearchCalorie("油炸豆花", 400, 0))
            stapleCalories.add(SearchCalorie("黑豆", 381, 0))
            stapleCalories.add(SearchCalorie("黄豆", 359, 0))
            stapleCalories.add(SearchCalorie("蚕豆(干,去皮)", 343, 0))
            stapleCalories.add(SearchCalorie("卤干", 336, 0))
            stapleCalories.add(SearchCalorie("虎皮芸豆", 334, 0))
            stapleCalories.add(SearchCalorie("绿豆面", 330, 0))
            stapleCalories.add(SearchCalorie("绿豆", 316, 0))
            stapleCalories.add(SearchCalorie("杂豆", 316, 0))
            stapleCalories.add(SearchCalorie("红芸豆", 314, 0))
            stapleCalories.add(SearchCalorie("豌豆(干)", 313, 0))
            stapleCalories.add(SearchCalorie("红小豆", 309, 0))
            stapleCalories.add(SearchCalorie("杂芸豆(带皮)", 306, 0))
            stapleCalories.add(SearchCalorie("蚕豆(干,带皮)", 304, 0))
            stapleCalories.add(SearchCalorie("白芸豆", 296, 0))
            stapleCalories.add(SearchCalorie("油豆腐", 244, 0))
            stapleCalories.add(SearchCalorie("白薯干", 612, 0))
            stapleCalories.add(SearchCalorie("土豆粉", 337, 0))
            stapleCalories.add(SearchCalorie("粉条", 337, 0))
            stapleCalories.add(SearchCalorie("地瓜粉", 336, 0))
            stapleCalories.add(SearchCalorie("玉米(白)", 336, 0))
            stapleCalories.add(SearchCalorie("玉米(黄)", 335, 0))
            stapleCalories.add(SearchCalorie("粉丝", 335, 0))
            stapleCalories.add(SearchCalorie("黑米", 333, 0))
            stapleCalories.add(SearchCalorie("煎饼", 333, 0))
            stapleCalories.add(SearchCalorie("大麦", 307, 0))
            stapleCalories.add(SearchCalorie("荞麦粉", 304, 0))
            stapleCalories.add(SearchCalorie("烧饼(糖)", 302, 0))
            stapleCalories.add(SearchCalorie("富强粉切面", 285, 0))
            stapleCalories.add(SearchCalorie("标准粉切面", 280, 0))
            stapleCalories.add(SearchCalorie("烙饼", 255, 0))
            stapleCalories.add(SearchCalorie("馒头(蒸,标准粉)", 233, 0))
            stapleCalories.add(SearchCalorie("麸皮", 220, 0))
            stapleCalories.add(SearchCalorie("花卷", 217, 0))
            stapleCalories.add(SearchCalorie("馒头(蒸,富强粉)", 208, 0))
            stapleCalories.add(SearchCalorie("水面筋", 140, 0))
            stapleCalories.add(SearchCalorie("烤麸", 121, 0))
            // Cooked forms sit far below the dry grains: 米饭(蒸,粳米) is 117 and 米粥(粳米) is 46, while
            // 粳米(标二) is 348. A substring search on 粳米 returns four rows whose values differ by
            // more than sevenfold.
            stapleCalories.add(SearchCalorie("米饭(蒸,粳米)", 117, 0))
            stapleCalories.add(SearchCalorie("米饭(蒸,籼米)", 114, 0))
            stapleCalories.add(SearchCalorie("面条(煮,富强粉)", 109, 0))
            // The tuber run is not strictly descending either: 鲜玉米 at 116 follows 面条(煮,富强粉) at
            // 109.
            stapleCalories.add(SearchCalorie("鲜玉米", 116, 0))
            stapleCalories.add(SearchCalorie("白薯(白心)", 110, 0))
            stapleCalories.add(SearchCalorie("白薯(红心)", 108, 0))
            stapleCalories.add(SearchCalorie("粉皮", 64, 0))
            stapleCalories.add(SearchCalorie("小米粥", 46, 0))
            stapleCalories.add(SearchCalorie("米粥(粳米)", 46, 0))
            stapleCalories.add(SearchCalorie("豆沙", 243, 0))
            stapleCalories.add(SearchCalorie("红豆馅", 240, 0))
            stapleCalories.add(SearchCalorie("素火腿", 211, 0))
            stapleCalories.add(SearchCalorie("桂林腐乳", 204, 0))
            stapleCalories.add(SearchCalorie("豆腐丝", 201, 0))
            stapleCalories.add(SearchCalorie("素鸡", 192, 0))
            stapleCalories.add(SearchCalorie("素什锦", 173, 0))
            stapleCalories.add(SearchCalorie("素大肠", 153, 0))
            stapleCalories.add(SearchCalorie("薰干", 153, 0))
            stapleCalories.add(SearchCalorie("酱豆腐", 151, 0))
            stapleCalories.add(SearchCalorie("香干", 147, 0))
            stapleCalories.add(SearchCalorie("豆腐干", 140, 0))
            stapleCalories.add(SearchCalorie("上海南乳", 138, 0))
            stapleCalories.add(SearchCalorie("菜干", 136, 0))
            stapleCalories.add(SearchCalorie("腐乳(白)", 133, 0))
            stapleCalories.add(SearchCalorie("臭豆腐", 130, 0))
            stapleCalories.add(SearchCalorie("北豆腐", 98, 0))
            stapleCalories.add(SearchCalorie("酸豆乳", 67, 0))
            stapleCalories.add(SearchCalorie("南豆腐", 57, 0))
            stapleCalories.add(SearchCalorie("豆奶", 30, 0))
            stapleCalories.add(SearchCalorie("豆浆", 13, 0))
            stapleCalories.add(SearchCalorie("豆腐脑", 10, 0))
            stapleCalories.add(SearchCalorie("淀粉(团粉)", 346, 0))
            stapleCalories.add(SearchCalorie("淀粉(玉米)", 345, 0))
            // 淀粉(土豆粉) at 337 has the same value as 土豆粉 in the tuber run. They are separate rows,
            // and a substring search on 土豆粉 returns both.
            stapleCalories.add(SearchCalorie("淀粉(土豆粉)", 337, 0))
            return stapleCalories
        }

    /**
     * Public list of 33 rows for category id 12, spanning 618 (芝麻酱) down to 15, and added last in
     * allSearchCalories. The order is mostly descending, but 糖蒜 at 154 follows a row at 127.
     */
    val foodOtherSearchCalorie: List<SearchCalorie>
        get() {
            val foodOtherCalories = ArrayList<SearchCalorie>()
            foodOtherCalories.add(SearchCalorie("芝麻酱", 618, 0))
            foodOtherCalories.add(SearchCalorie("花生酱", 594, 0))
            foodOtherCalories.add(SearchCalorie("芥末", 476, 0))
            foodOtherCalories.add(SearchCalorie("胡椒粉", 357, 0))
            foodOtherCalories.add(SearchCalorie("味精", 268, 0))
            foodOtherCalories.add(SearchCalorie("豆鼓(五香)", 244, 0))
            foodOtherCalories.add(SearchCalorie("辣油豆瓣酱", 184, 0))
            foodOtherCalories.add(SearchCalorie("豆瓣酱", 178, 0))
            foodOtherCalories.add(SearchCalorie("甜面酱", 136, 0))
            foodOtherCalories.add(SearchCalorie("辣酱(麻)", 135, 0))
            foodOtherCalories.add(SearchCalorie("黄酱", 131, 0))
            foodOtherCalories.add(SearchCalorie("醋", 130, 0))
            foodOtherCalories.add(SearchCalorie("牛肉辣瓣酱", 127, 0))
            foodOtherCalories.add(SearchCalorie("糖蒜", 154, 0))
            foodOtherCalories.add(SearchCalorie("甜辣黄瓜", 99, 0))
            foodOtherCalories.add(SearchCalorie("郫县辣酱", 89, 0))
            foodOtherCalories.add(SearchCalorie("合锦菜", 75, 0))
            foodOtherCalories.add(SearchCalorie("八宝菜(酱)", 72, 0))
            foodOtherCalories.add(SearchCalorie("酱油", 71, 0))
            foodOtherCalories.add(SearchCalorie("萝卜干", 60, 0))
            foodOtherCalories.add(SearchCalorie("豆瓣辣酱", 59, 0))
            foodOtherCalories.add(SearchCalorie("大头菜(桂花)", 51, 0))
            foodOtherCalories.add(SearchCalorie("冬菜", 46, 0))
            foodOtherCalories.add(SearchCalorie("酱苤蓝丝", 39, 0))
            foodOtherCalories.add(SearchCalorie("芥菜头", 38, 0))
            foodOtherCalories.add(SearchCalorie("辣萝卜条", 37, 0))
            foodOtherCalories.add(SearchCalorie("大头菜(酱)", 36, 0))
            foodOtherCalories.add(SearchCalorie("辣椒糊", 31, 0))
            foodOtherCalories.add(SearchCalorie("酱萝卜", 30, 0))
            foodOtherCalories.add(SearchCalorie("榨菜", 29, 0))
            foodOtherCalories.add(SearchCalorie("腌雪里红", 25, 0))
            foodOtherCalories.add(SearchCalorie("酱黄瓜", 24, 0))
            foodOtherCalories.add(SearchCalorie("韭菜花(腌)", 15, 0))
            return foodOtherCalories
        }

    /**
     * Public list of 20 rows for category id 10, in non-rising order from 900 down to 450. It has
     * long runs of ties, with six rows at 899, so rows inside a tie are ordered only by statement
     * order.
     */
    val greaseSearchCalorie: List<SearchCalorie>
        get() {
            val greaseCalories = ArrayList<SearchCalorie>()
            greaseCalories.add(SearchCalorie("棕榈油", 900, 0))
            greaseCalories.add(SearchCalorie("菜籽油", 899, 0))
            greaseCalories.add(SearchCalorie("茶油", 899, 0))
            greaseCalories.add(SearchCalorie("豆油", 899, 0))
            greaseCalories.add(SearchCalorie("花生油", 899, 0))
            greaseCalories.add(SearchCalorie("葵花籽油", 899, 0))
            greaseCalories.add(SearchCalorie("棉籽油", 899, 0))
            greaseCalories.add(SearchCalorie("牛油(炼)", 898, 0))
            greaseCalories.add(SearchCalorie("色拉油", 898, 0))
            greaseCalories.add(SearchCalorie("香油", 898, 0))
            greaseCalories.add(SearchCalorie("猪油(炼)", 897, 0))
            greaseCalories.add(SearchCalorie("鸭油(炼)", 897, 0))
            greaseCalories.add(SearchCalorie("大麻油", 897, 0))
            greaseCalories.add(SearchCalorie("羊油(炼)", 895, 0))
            greaseCalories.add(SearchCalorie("玉米油", 895, 0))
            greaseCalories.add(SearchCalorie("牛油", 835, 0))
            greaseCalories.add(SearchCalorie("猪油(未炼)", 827, 0))
            greaseCalories.add(SearchCalorie("羊油", 824, 0))
            // The last two rows both drop to 450, half of the head figure, and end the list.
            greaseCalories.add(SearchCalorie("辣椒油", 450, 0))
            greaseCalories.add(SearchCalorie("胡麻油", 450, 0))
            return greaseCalories
        }

    /**
     * Wraps the six sport lists in CalorieCategory objects with ids 1 to 6 in list order, so here
     * id equals index + 1, unlike the food categories. Each category passes R.mipmap.egg_icon as
     * its icon, so only the id and label tell these categories apart. Each read rebuilds all 34
     * sport rows.
     */
    val sportCaloriesCategories: List<CalorieCategory>
        get() {
            val foodCalorieCategories = ArrayList<CalorieCategory>()
            // Id 1 is labelled 走路, and the first row of its list is also named 走路, so a category
            // label and a row name can be the same string.
            foodCalorieCategories.add(CalorieCategory(1, "走路", R.mipmap.egg_icon, walkSearchCalorie))
            foodCalorieCategories.add(CalorieCategory(2, "跑步", R.mipmap.egg_icon, runSearchCalorie))
            foodCalorieCategories.add(CalorieCategory(3, "游泳", R.mipmap.egg_icon, swimSearchCalorie))
            foodCalorieCategories.add(CalorieCategory(4, "打球", R.mipmap.egg_icon, ballSearchCalorie))
            foodCalorieCategories.add(CalorieCategory(5, "核心力量", R.mipmap.egg_icon, powerSearchCalorie))
            // The catch-all sport category is id 6, labelled 其它 and backed by
            // sportOtherSearchCalorie, which has no other reader in this object.
            foodCalorieCategories.add(CalorieCategory(6, "其它", R.mipmap.egg_icon, sportOtherSearchCalorie))
            return foodCalorieCategories
        }

    /**
     * Private list of five rows, each tagged SPORT as its third argument. The figures run from 170
     * to 600 and are not sorted; 徒步爬山 is the highest.
     */
    private val walkSearchCalorie: List<SearchCalorie>
        get() {
            val walkCalories = ArrayList<SearchCalorie>()
            walkCalories.add(SearchCalorie("走路", 265, SPORT))
            walkCalories.add(SearchCalorie("慢走", 170, SPORT))
            walkCalories.add(SearchCalorie("快走", 277, SPORT))
            walkCalories.add(SearchCalorie("竞走", 480, SPORT))
            walkCalories.add(SearchCalorie("徒步爬山", 600, SPORT))
            return walkCalories
        }

    /**
     * Five rows in rising order. The four rows labelled with a speed climb with that speed: 7, 8,
     * 9 and 10 公里/小时 give 625, 700, 800 and 920, steps of 75, 100 and 120, so the figure does not
     * grow linearly with speed.
     */
    private val runSearchCalorie: List<SearchCalorie>
        get() {
            val runCalories = ArrayList<SearchCalorie>()
            runCalories.add(SearchCalorie("慢跑", 500, SPORT))
            // These names put a full-width comma between the activity and the speed, so splitting
            // a name on an ASCII comma leaves it whole.
            runCalories.add(SearchCalorie("快跑，7公里/小时", 625, SPORT))
            runCalories.add(SearchCalorie("快跑，8公里/小时", 700, SPORT))
            runCalories.add(SearchCalorie("快跑，9公里/小时", 800, SPORT))
            runCalories.add(SearchCalorie("快跑，10公里/小时", 920, SPORT))
            return runCalories
        }

    /**
     * Four rows from 550 to 920. 蝶泳 ties the fastest running row at 920, the highest sport figure.
     */
    private val swimSearchCalorie: List<SearchCalorie>
        get() {
            val swimCalories = ArrayList<SearchCalorie>()
            swimCalories.add(SearchCalorie("自由泳", 550, SPORT))
            swimCalories.add(SearchCalorie("蛙泳", 830, SPORT))
            swimCalories.add(SearchCalorie("蝶泳", 920, SPORT))
            swimCalories.add(SearchCalorie("狗刨式游泳", 800, SPORT))
            return swimCalories
        }

    /**
     * Eight rows spanning 200 (保龄球) to 800 (橄榄球); 乒乓球 and 排球 share 280.
     */
    private val ballSearchCalorie: List<SearchCalorie>
        get() {
            val ballCalories = ArrayList<SearchCalorie>()
            ballCalories.add(SearchCalorie("篮球", 500, SPORT))
            ballCalories.add(SearchCalorie("乒乓球", 280, SPORT))
            ballCalories.add(SearchCalorie("羽毛球", 400, SPORT))
            ballCalories.add(SearchCalorie("足球", 650, SPORT))
            ballCalories.add(SearchCalorie("排球", 280, SPORT))
            ballCalories.add(SearchCalorie("保龄球", 200, SPORT))
            ballCalories.add(SearchCalorie("高尔夫球", 320, SPORT))
            ballCalories.add(SearchCalorie("橄榄球", 800, SPORT))
            return ballCalories
        }

    /**
     * Seven rows between 600 and 700, the narrowest spread among the sport lists.
     */
    private val powerSearchCalorie: List<SearchCalorie>
        get() {
            val powerCalories = ArrayList<SearchCalorie>()
            powerCalories.add(SearchCalorie("深蹲", 600, SPORT))
            powerCalories.add(SearchCalorie("卷腹", 600, SPORT))
            powerCalories.add(SearchCalorie("引体向上", 650, SPORT))
            powerCalories.add(SearchCalorie("卧推", 650, SPORT))
            powerCalories.add(SearchCalorie("平板撑", 645, SPORT))
            powerCalories.add(SearchCalorie("俯卧撑", 700, SPORT))
            powerCalories.add(SearchCalorie("俯卧撑", 700, SPORT))
            return powerCalories
        }

    /**
     * Five rows from 200 to 600. The two 骑行 rows differ only in the speed word, at 300 and 600.
     */
    private val sportOtherSearchCalorie: List<SearchCalorie>
        get() {
            val otherSearchCalorie = ArrayList<SearchCalorie>()
            otherSearchCalorie.add(SearchCalorie("广场舞", 500, SPORT))
            otherSearchCalorie.add(SearchCalorie("骑行慢速", 300, SPORT))
            otherSearchCalorie.add(SearchCalorie("骑行快速", 600, SPORT))
            otherSearchCalorie.add(SearchCalorie("瑜伽", 200, SPORT))
            otherSearchCalorie.add(SearchCalorie("广播体操", 300, SPORT))
            return otherSearchCalorie
        }
}
