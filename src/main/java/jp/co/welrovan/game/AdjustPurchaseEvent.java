/*
 * Keeps three fixed tables that map a product ID string to a token string and a price, and finds
 * an entry by exact product ID. Each of the three static lookups fills its own list on its first
 * call, then scans that list in order and returns the first entry whose ID equals the argument, or
 * null when none does. The lists share no entries, so a caller must use the lookup for the right
 * ID family (the heart, sidestory or bonusstory IDs). Nothing in this class changes a list after
 * its first build. The entries are read only through the three getters.
 */
package jp.co.welrovan.game;

import java.util.ArrayList;
import java.util.List;

/**
 * Each instance is one table row: a product ID, a token and a price. All three are set once by the
 * constructor, and this class has no setters, so a returned entry keeps the values it was built
 * with. The class is public, but the constructor and the three lookups are package-private, so
 * code outside the package can only read entries that some code in the package hands to it.
 */
public class AdjustPurchaseEvent {

    /**
     * Starts as null and stays null until getPurchaseEvent first runs. Only that method fills or
     * reads it, and after the first fill it keeps the six heart entries for the life of the class.
     */
    private static List<AdjustPurchaseEvent> list;
    /**
     * Filled on the first call to getSideStoryPurchaseEvent, which is the only method that touches
     * it. It holds more than 300 entries, grouped by sidestory ID, and the groups are never merged
     * with the other two lists.
     */
    private static List<AdjustPurchaseEvent> sideStorylist;
    /**
     * Filled on the first call to getBonusStoryPurchaseEvent. It holds the bonusstory main_
     * entries followed by the bonusstory album_ entries, 130 in all, and only that method reads
     * it.
     */
    private static List<AdjustPurchaseEvent> bonusStorylist;

    /**
     * Returns the heart entry for productId, or null. The table is built inside this call rather
     * than at class load, so the cost of the allocations is paid only if the method is used. The
     * match is an exact, case-sensitive String.equals on the whole ID, so a trailing space or a
     * different letter case gives null. For example, "..._heart003" returns the entry with price
     * 840.0, and "..._heart007" returns null.
     */
    static AdjustPurchaseEvent getPurchaseEvent(String productId) {
        // The null check is the only thing that makes the build happen once; later calls see a
        // non-null list and go straight to the scan. If the field were reset to null, the next
        // call would rebuild the same six entries from the literals below.
        if(list == null) {
            // The list is created before any entry is added, so after this branch the field is
            // never left null.
            list = new ArrayList<>();
            // The prices grow with the numeric suffix: 120.0, 480.0, 840.0, 1600.0, 2500.0 and
            // 4200.0 for heart001 through heart006. Nothing in the code computes them or keeps
            // them in order, and the lookup does not depend on that order.
            list.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_heart001", "msnmn8", 120.0));
            // This entry is priced at 4 times heart001 (480.0 / 120.0 = 4). The code does not
            // enforce this ratio; each price is a separate literal that getPrice returns
            // unchanged.
            list.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_heart002", "arj0o0", 480.0));
            // The price is 840.0, which is 7 times heart001's 120.0. The value is stored as a
            // double, so a caller that needs an integer amount has to convert it itself.
            list.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_heart003", "xxdasp", 840.0));
            // The token literals are opaque to this class. Nothing checks their length or content,
            // and only getAdjustToken hands them out.
            list.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_heart004", "b57cqr", 1600.0));
            // Product IDs here differ only in their last three digits. The code treats the whole
            // ID as one string and never parses the digits.
            list.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_heart005", "sf6iws", 2500.0));
            // This is the highest price in this table. getPrice returns 4200.0 exactly as written,
            // with no conversion or rounding anywhere in this class.
            list.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_heart006", "ahedf6", 4200.0));
        }

        // A linear scan over the six entries, in insertion order. If two entries ever shared an
        // ID, only the earlier one could be returned, because the loop stops at the first match.
        for(AdjustPurchaseEvent ev: list) {
            // equals is called on the stored ID, which is always a non-null literal, so a null
            // productId compares false for every entry and the method returns null instead of
            // throwing.
            if(ev.getProductId().equals(productId)) {
                return ev;
            }
        }
        // Reached for any ID not in the table, including IDs from the sidestory and bonusstory
        // tables. Callers must handle null.
        return null;
    }

    /**
     * Returns the sidestory entry for productId, or null. It works like getPurchaseEvent, with
     * lazy build on first call, linear scan and first exact match, but over a much longer list. A
     * miss therefore walks every entry before returning null. The per-call cost grows with the
     * list, since no map or index is kept.
     */
    static AdjustPurchaseEvent getSideStoryPurchaseEvent(String productId) {
        // This guard makes the long block of adds below run once per class load. Any later call
        // skips straight to the scan.
        if(sideStorylist == null) {
            // Each group that follows begins with an ID ending in _all, followed by numbered parts
            // ending in _1, _2 and so on. Each entry is independent; the code never links an _all
            // entry to its parts.
            sideStorylist = new ArrayList<>();

            /*第1回*/
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3001_1_all", "9u4vq7", 2000.0));
            // In this group the parts add up to 2040 (part 1 at 120, parts 2 to 6 at 5 × 240 =
            // 1200, parts 7 and 8 at 2 × 360 = 720). The _all entry is a separate literal of
            // 2000.0. No code computes or checks the relation between them.
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3001_1_1", "nfn7xh", 120.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3001_1_2", "1fc3lw", 240.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3001_1_3", "ocvvk7", 240.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3001_1_4", "xe72gt", 240.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3001_1_5", "rqadq2", 240.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3001_1_6", "cnjbtg", 240.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3001_1_7", "21lsiw", 360.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3001_1_8", "ehf7o3", 360.0));
            /*第2回*/
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3002_1_all", "6ky3rs", 2000.0));
            // The price pattern is the same as the group above: the parts sum to 120 + 1200 + 720
            // = 2040, while the _all entry holds 2000.0.
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3002_1_1", "4yv884", 120.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3002_1_2", "vfftg2", 240.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3002_1_3", "b43ft6", 240.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3002_1_4", "soertd", 240.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3002_1_5", "bgpc50", 240.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3002_1_6", "qkzew1", 240.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3002_1_7", "f3s98g", 360.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3002_1_8", "9wql6t", 360.0));

            /*第3回*/
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3003_1_all", "khvv54", 2000.0));
            // Again eight parts, summing to 2040 against an _all price of 2000.0. The tokens
            // differ from every earlier group even where the prices repeat, so prices cannot be
            // used to find an entry.
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3003_1_1", "8g0qfw", 120.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3003_1_2", "vxvqhn", 240.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3003_1_3", "dezhc7", 240.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3003_1_4", "jx63r5", 240.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3003_1_5", "czdiwk", 240.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3003_1_6", "l4qial", 240.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3003_1_7", "b5h76g", 360.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3003_1_8", "x2i30s", 360.0));


            /*第4回
            */
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3004_1_all", "suzv25", 1200.0));
            // This group has five parts: 120 + 3 × 240 + 360 = 1200, which matches the _all
            // literal of 1200.0 exactly. Only the last part is 360.0 here, unlike the eight-part
            // groups where the last two are.
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3004_1_1", "wrkx6f", 120.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3004_1_2", "kehxu7", 240.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3004_1_3", "hme85r", 240.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3004_1_4", "dkyah6", 240.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3004_1_5", "2ws9w7", 360.0));
            /*第5回
            */
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3005_1_all", "cr3boe", 2200.0));
            // Nine parts: 120 + 6 × 240 (parts 2 to 7) + 2 × 360 (parts 8 and 9) = 1440 + 840 =
            // 2280, against an _all price of 2200.0.
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3005_1_1", "z0z1fd", 120.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3005_1_2", "3qgimt", 240.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3005_1_3", "dlr3ao", 240.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3005_1_4", "4vahrp", 240.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3005_1_5", "iys16q", 240.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3005_1_6", "guksx0", 240.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3005_1_7", "jg5sgm", 240.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3005_1_8", "mgqk8p", 360.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3005_1_9", "u0ls2a", 360.0));
            /*第6回
            */
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3006_1_all", "ya284y", 2200.0));
            // Same shape as the group above, with nine parts summing to 2280 and an _all entry of
            // 2200.0.
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3006_1_1", "rlsbnv", 120.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3006_1_2", "6s151t", 240.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3006_1_3", "gkw6g3", 240.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3006_1_4", "egdjrx", 240.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3006_1_5", "hl8wer", 240.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3006_1_6", "ynn587", 240.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3006_1_7", "9zrtw8", 240.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3006_1_8", "9pwxho", 360.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3006_1_9", "1ncvbb", 360.0));
            /*第7回
            */
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3007_1_all", "fsfktr", 2200.0));
            // Nine parts again, summing to 2280 against 2200.0 for the _all entry. IDs must stay
            // unique across the whole list, not just within a group, or the earlier match would
            // hide the later one.
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3007_1_1", "l1wpql", 120.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3007_1_2", "4emi3f", 240.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3007_1_3", "t1azdn", 240.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3007_1_4", "vsa6ar", 240.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3007_1_5", "wbwgis", 240.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3007_1_6", "3vhl0t", 240.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3007_1_7", "rd71f5", 240.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3007_1_8", "tr4r46", 360.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3007_1_9", "6rel84", 360.0));
            /*第8回
            */
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3008_1_all", "mg043c", 1200.0));
            // Five parts, summing to 120 + 720 + 360 = 1200, equal to the _all price of 1200.0.
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3008_1_1", "mqhi2z", 120.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3008_1_2", "wxb057", 240.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3008_1_3", "v3wt84", 240.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3008_1_4", "r4t5c5", 240.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3008_1_5", "4ggjkz", 360.0));
            /*第9回
            */
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3009_1_all", "4p0ayn", 1200.0));
            // Five parts summing to 1200, equal to the _all literal 1200.0.
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3009_1_1", "a8ogrm", 120.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3009_1_2", "kegca3", 240.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3009_1_3", "1bbgw3", 240.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3009_1_4", "zhpa9f", 240.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3009_1_5", "ygt7mh", 360.0));
            /*第9回外伝*/
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3009_2_all", "zeigzs", 1200.0));
            // This group uses _2 in the middle of the ID instead of _1. Because the match is on
            // the full string, "_3009_2_1" and "_3009_1_1" are distinct keys. Its five parts again
            // sum to 1200, matching the _all price.
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3009_2_1", "9ftrr2", 120.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3009_2_2", "u92ggj", 240.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3009_2_3", "u35lzf", 240.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3009_2_4", "sgglj4", 240.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3009_2_5", "dsg2ar", 360.0));
            /*第10回
            */
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3010_1_all", "epobmb", 1200.0));
            // Five parts summing to 1200, equal to the _all entry.
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3010_1_1", "4xjqwu", 120.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3010_1_2", "aabndg", 240.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3010_1_3", "nia7ub", 240.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3010_1_4", "wep7o9", 240.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3010_1_5", "ip1fty", 360.0));
            /*第10回外伝*/
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3010_2_all", "mr6zzc", 2200.0));
            // Nine parts summing to 2280, with an _all price of 2200.0.
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3010_2_1", "s2csj8", 120.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3010_2_2", "9xkfft", 240.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3010_2_3", "z35zpz", 240.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3010_2_4", "pnzq9d", 240.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3010_2_5", "556dtx", 240.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3010_2_6", "tm362v", 240.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3010_2_7", "ekj04j", 240.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3010_2_8", "v0uhq8", 360.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3010_2_9", "24x187", 360.0));
            /*第10回外伝*/
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3010_3_all", "y6nmk2", 2200.0));
            // Nine parts summing to 2280 against 2200.0. A lookup for an ID in this group scans
            // past every entry added before it, so later groups cost more to find.
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3010_3_1", "o9bp9q", 120.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3010_3_2", "nozkt4", 240.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3010_3_3", "re5acx", 240.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3010_3_4", "36chof", 240.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3010_3_5", "hgp2et", 240.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3010_3_6", "u4duds", 240.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3010_3_7", "pv2n9u", 240.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3010_3_8", "2kuiit", 360.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3010_3_9", "hx34zk", 360.0));
            /*第10回外伝*/
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3010_5_all", "annryd", 2200.0));
            // The middle number is _5. The lookup only ever compares whole strings, so the
            // numbering between groups has no effect on any result. Nine parts sum to 2280 against
            // 2200.0.
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3010_5_1", "hjet0b", 120.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3010_5_2", "uq3bqb", 240.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3010_5_3", "epqmtc", 240.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3010_5_4", "7lf8ck", 240.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3010_5_5", "v83mqp", 240.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3010_5_6", "gp3y9s", 240.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3010_5_7", "wwyx16", 240.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3010_5_8", "yxifiv", 360.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3010_5_9", "j1t1le", 360.0));


            /*第11回
            */
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3011_1_all", "8yd7wd", 1200.0));
            // Five parts summing to 1200, equal to the _all literal.
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3011_1_1", "rva76q", 120.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3011_1_2", "8a7jia", 240.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3011_1_3", "3wj3h4", 240.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3011_1_4", "qft1mc", 240.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3011_1_5", "9abmkn", 360.0));
            /*第11回外傳*/
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3011_2_all", "8y9oxi", 2200.0));
            // Nine parts summing to 2280, _all at 2200.0.
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3011_2_1", "41fyd0", 120.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3011_2_2", "pe57i1", 240.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3011_2_3", "97v759", 240.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3011_2_4", "oagi1p", 240.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3011_2_5", "5lhhxf", 240.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3011_2_6", "gx6yy3", 240.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3011_2_7", "9879nr", 240.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3011_2_8", "k3krcu", 360.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3011_2_9", "4p3po3", 360.0));
            /*第11回外傳*/
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3011_3_all", "epqr34", 2200.0));
            // Nine parts summing to 2280 against 2200.0 for the _all entry.
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3011_3_1", "mahis7", 120.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3011_3_2", "js6t50", 240.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3011_3_3", "2bn4nr", 240.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3011_3_4", "fu2yeg", 240.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3011_3_5", "8ieowd", 240.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3011_3_6", "l8x9ej", 240.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3011_3_7", "1000tp", 240.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3011_3_8", "uslq5b", 360.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3011_3_9", "7nwtp9", 360.0));
            /*第11回外傳*/
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3011_4_all", "bzpd44", 2200.0));
            // Nine parts summing to 2280 against 2200.0.
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3011_4_1", "d3w9i8", 120.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3011_4_2", "pnv1y1", 240.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3011_4_3", "fj9t28", 240.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3011_4_4", "i4nlio", 240.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3011_4_5", "6mk8iz", 240.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3011_4_6", "cg3odw", 240.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3011_4_7", "ifepgx", 240.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3011_4_8", "d1hrf7", 360.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3011_4_9", "dgrmdn", 360.0));


            /*第12回
            */
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3012_1_all", "32y57w", 1200.0));
            // Five parts summing to 1200, the same as the _all price.
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3012_1_1", "5jc12t", 120.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3012_1_2", "b6suie", 240.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3012_1_3", "afsx0y", 240.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3012_1_4", "t87bar", 240.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3012_1_5", "l6xw5a", 360.0));
            /*第12回外傳*/
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3012_2_all", "q8pol4", 2200.0));
            // Nine parts summing to 2280, _all at 2200.0.
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3012_2_1", "ula0b7", 120.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3012_2_2", "iwasjc", 240.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3012_2_3", "p50juq", 240.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3012_2_4", "85mc0o", 240.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3012_2_5", "eqfy8r", 240.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3012_2_6", "k343kn", 240.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3012_2_7", "eafih8", 240.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3012_2_8", "g0vjd6", 360.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3012_2_9", "sodntd", 360.0));
            /*第12回外傳*/
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3012_5_all", "v3b9vw", 2200.0));
            // Nine parts summing to 2280 against 2200.0.
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3012_5_1", "71br2p", 120.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3012_5_2", "hb10n9", 240.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3012_5_3", "nzj4j5", 240.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3012_5_4", "bpdv75", 240.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3012_5_5", "a9bs77", 240.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3012_5_6", "gqulh5", 240.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3012_5_7", "65zmt5", 240.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3012_5_8", "qydcxv", 360.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3012_5_9", "9decdj", 360.0));
            /*第12回外傳*/
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3012_6_all", "risz43", 2200.0));
            // Nine parts summing to 2280 against 2200.0. As elsewhere, the two 360.0 entries are
            // the last two parts of the group.
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3012_6_1", "3pzk24", 120.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3012_6_2", "4lo6w9", 240.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3012_6_3", "awa9mv", 240.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3012_6_4", "4y8r0o", 240.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3012_6_5", "9jednr", 240.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3012_6_6", "lb7hem", 240.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3012_6_7", "bjwl7x", 240.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3012_6_8", "wa27f9", 360.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3012_6_9", "wmgepx", 360.0));


            /*第13回*/
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3013_1_all", "36m0qc", 1200.0));
            // Five parts summing to 1200, matching the _all entry.
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3013_1_1", "q73cp1", 120.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3013_1_2", "i5fo2s", 240.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3013_1_3", "tvlj9u", 240.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3013_1_4", "5g99aq", 240.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3013_1_5", "mqedui", 360.0));
            /*第13回外伝*/
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3013_2_all", "jkps9j", 2000.0));
            // Eight parts: 120 + 5 × 240 + 2 × 360 = 2040, against an _all price of 2000.0.
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3013_2_1", "vx0jam", 120.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3013_2_2", "euqhf1", 240.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3013_2_3", "5zq2fp", 240.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3013_2_4", "s3nzw4", 240.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3013_2_5", "u435ej", 240.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3013_2_6", "ys20as", 240.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3013_2_7", "ogxms2", 360.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3013_2_8", "wb1shl", 360.0));
            /*第13回外伝*/
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3013_4_all", "9voitk", 2000.0));
            // Eight parts summing to 2040 against 2000.0.
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3013_4_1", "hg24e1", 120.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3013_4_2", "42m91c", 240.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3013_4_3", "at4ig8", 240.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3013_4_4", "3gg85h", 240.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3013_4_5", "z2riie", 240.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3013_4_6", "vk1fg1", 240.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3013_4_7", "kozyzi", 360.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3013_4_8", "cypxcg", 360.0));
            /*第13回外傳*/
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3013_5_all", "yjjyvm", 2000.0));
            // Eight parts summing to 2040 against 2000.0.
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3013_5_1", "6vje7w", 120.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3013_5_2", "cjiups", 240.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3013_5_3", "not1vp", 240.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3013_5_4", "3y2d87", 240.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3013_5_5", "linh8z", 240.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3013_5_6", "7ytybg", 240.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3013_5_7", "6bp9x8", 360.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3013_5_8", "snsf68", 360.0));


            /*第14回
            */
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3014_1_all", "i4a2yz", 1200.0));
            // Five parts summing to 1200, equal to the _all literal.
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3014_1_1", "qwy2fi", 120.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3014_1_2", "yplrae", 240.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3014_1_3", "b0i43m", 240.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3014_1_4", "cbclb0", 240.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3014_1_5", "kl4bst", 360.0));
            /*第14回外伝*/
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3014_2_all", "cqzo32", 1800.0));
            // Seven parts: 120 + 4 × 240 (parts 2 to 5) + 2 × 360 (parts 6 and 7) = 120 + 960 +
            // 720 = 1800, equal to the _all price of 1800.0.
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3014_2_1", "53u973", 120.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3014_2_2", "cly2zq", 240.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3014_2_3", "py5vq6", 240.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3014_2_4", "yk880l", 240.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3014_2_5", "xp6muc", 240.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3014_2_6", "ikjgb0", 360.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3014_2_7", "c3h9is", 360.0));
            /*第14回外伝*/
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3014_4_all", "4my3v2", 1800.0));
            // Seven parts summing to 1800, the same as the _all entry.
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3014_4_1", "ip0ud5", 120.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3014_4_2", "shltfo", 240.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3014_4_3", "aqg31o", 240.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3014_4_4", "z5ybj3", 240.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3014_4_5", "en637i", 240.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3014_4_6", "ok85xh", 360.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3014_4_7", "d95hfu", 360.0));
            /*第14回外伝*/
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3014_5_all", "abhw52", 1800.0));
            // Seven parts summing to 1800, equal to the _all entry's 1800.0.
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3014_5_1", "ijd3xo", 120.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3014_5_2", "lofgzi", 240.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3014_5_3", "6lm025", 240.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3014_5_4", "6x2mhc", 240.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3014_5_5", "9ifff0", 240.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3014_5_6", "rro9zv", 360.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3014_5_7", "trfbo4", 360.0));


            /*第15回
            */
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3015_1_all", "f8t12d", 1200.0));
            // Five parts summing to 1200, equal to the _all literal.
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3015_1_1", "w7ntwe", 120.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3015_1_2", "mpmqtu", 240.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3015_1_3", "34085p", 240.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3015_1_4", "j9os5w", 240.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3015_1_5", "18xvt8", 360.0));
            /*第15回外伝*/
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3015_2_all", "1g57aa", 2000.0));
            // Eight parts summing to 2040 against an _all price of 2000.0.
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3015_2_1", "khx0l4", 120.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3015_2_2", "g8eu55", 240.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3015_2_3", "oel989", 240.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3015_2_4", "5c6b2t", 240.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3015_2_5", "urjuls", 240.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3015_2_6", "5fo5fa", 240.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3015_2_7", "qo798k", 360.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3015_2_8", "xktvvr", 360.0));
            /*第15回外伝*/
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3015_5_all", "bbt0y9", 2000.0));
            // Eight parts summing to 2040 against 2000.0.
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3015_5_1", "p5asd8", 120.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3015_5_2", "5g95sk", 240.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3015_5_3", "wou2kw", 240.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3015_5_4", "ssel33", 240.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3015_5_5", "sbj4zu", 240.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3015_5_6", "78ag92", 240.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3015_5_7", "hlkj91", 360.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3015_5_8", "p1sbey", 360.0));
            /*第15回外伝*/
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3015_6_all", "2huz15", 2000.0));
            // Eight parts summing to 2040 against 2000.0.
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3015_6_1", "xyv32n", 120.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3015_6_2", "qs7ei7", 240.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3015_6_3", "fx5chb", 240.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3015_6_4", "bygkcc", 240.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3015_6_5", "2jjpjf", 240.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3015_6_6", "7s78ml", 240.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3015_6_7", "x9l8ne", 360.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3015_6_8", "33lz2i", 360.0));


            /*第16回
            */
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3016_1_all", "v7l0bs", 3000.0));
            // Twelve parts: 120 + 9 × 240 (parts 2 to 10) + 2 × 360 (parts 11 and 12) = 120 + 2160
            // + 720 = 3000, exactly the _all price of 3000.0.
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3016_1_1", "cqaoq3", 120.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3016_1_2", "awy3qk", 240.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3016_1_3", "tpua3x", 240.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3016_1_4", "p200hw", 240.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3016_1_5", "qetknt", 240.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3016_1_6", "cmdvtu", 240.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3016_1_7", "cyje93", 240.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3016_1_8", "o6ph1a", 240.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3016_1_9", "kbv5g1", 240.0));
            // This is the first two-digit part number. Because equals compares whole strings,
            // "_3016_1_1" never matches "_3016_1_10" or "_3016_1_11", even though one is a prefix
            // of the others.
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3016_1_10", "xl34so", 240.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3016_1_11", "f2u6ke", 360.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3016_1_12", "ocndrp", 360.0));


            /*第17回
            */
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3017_1_all", "93z52s", 1080.0));
            // Four parts: 120 + 240 + 2 × 360 = 1080, equal to the _all price of 1080.0. Only part
            // 2 is priced 240.0 in this group.
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3017_1_1", "jjilgk", 120.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3017_1_2", "txv903", 240.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3017_1_3", "coyrjk", 360.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3017_1_4", "n5kjrh", 360.0));
            /*第17回外伝*/
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3017_2_all", "yndr2x", 1080.0));
            // Same shape as the group above: four parts summing to 1080, matching the _all entry.
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3017_2_1", "w20n3z", 120.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3017_2_2", "z3v12g", 240.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3017_2_3", "66yasp", 360.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3017_2_4", "fcw5by", 360.0));


            /*第18回
            */
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3018_1_all", "fmbcc5", 3400.0));
            // Fourteen parts: 120 + 11 × 240 (parts 2 to 12) + 2 × 360 = 120 + 2640 + 720 = 3480,
            // against an _all literal of 3400.0.
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3018_1_1", "71uvqn", 120.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3018_1_2", "es0q0x", 240.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3018_1_3", "vnbth5", 240.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3018_1_4", "ytzllu", 240.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3018_1_5", "1uh3gz", 240.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3018_1_6", "450y7i", 240.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3018_1_7", "4qm9fo", 240.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3018_1_8", "43fwbz", 240.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3018_1_9", "vs37dw", 240.0));
            // A two-digit part number; as with the other groups, "_1_10" is its own key and does
            // not collide with "_1_1".
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3018_1_10", "h4qp0x", 240.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3018_1_11", "itjh5d", 240.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3018_1_12", "khk7xw", 240.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3018_1_13", "3h62l4", 360.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3018_1_14", "op0xe2", 360.0));


            /*第19回
            */
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3019_1_all", "rhpxak", 3700.0));
            // Fifteen parts: 120 + 12 × 240 (parts 2 to 13) + 2 × 360 = 120 + 2880 + 720 = 3720,
            // against an _all price of 3700.0.
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3019_1_1", "la70g1", 120.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3019_1_2", "90ce7z", 240.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3019_1_3", "7ebppf", 240.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3019_1_4", "stvexg", 240.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3019_1_5", "n4zok8", 240.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3019_1_6", "gkw1lo", 240.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3019_1_7", "7jcy9f", 240.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3019_1_8", "9bpzjq", 240.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3019_1_9", "aqwoqz", 240.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3019_1_10", "zhgyp5", 240.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3019_1_11", "24i5du", 240.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3019_1_12", "e5k3rt", 240.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3019_1_13", "ldzc7f", 240.0));
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3019_1_14", "8uwmrb", 360.0));
            // This is the last entry added. Because the scan runs in insertion order, it is the
            // costliest to find, and a miss costs one more comparison than this.
            sideStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_sidestory_3019_1_15", "wwqsqv", 360.0));
        }

        // The same first-match scan as the other lookups. With more than 300 entries, a miss or a
        // late hit compares against every earlier ID.
        for(AdjustPurchaseEvent ev: sideStorylist) {
            // The stored IDs are all non-null literals, so this never throws, and a null argument
            // simply matches nothing.
            if(ev.getProductId().equals(productId)) {
                return ev;
            }
        }
        // Returned for any ID outside this table, including heart and bonusstory IDs, which live
        // in the other lists.
        return null;
    }

    /**
     * Returns the bonusstory entry for productId, or null. It follows the same pattern as the
     * other two lookups: build on first call, then scan in order for an exact match. The list
     * holds two runs of entries: main_ IDs first, each priced 360.0, and then album_ IDs, each
     * priced 480.0.
     */
    static AdjustPurchaseEvent getBonusStoryPurchaseEvent(String productId) {
        // This guard keeps the build to one run. Later calls reuse the list as filled here.
        if(bonusStorylist == null) {
            // The list is created before the adds, so the field is non-null from here on even if a
            // caller reads it during the build.
            bonusStorylist = new ArrayList<>();

            /*幕間 */
            /* 1ルート*/
            bonusStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_bonusstory_main_1_2_6", "qc64vq", 360.0));
            // Every main_ entry in this list carries the price 360.0. Route 1 has 29 entries, the
            // most of any route, and their numeric segments are not parsed anywhere.
            bonusStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_bonusstory_main_1_8_6", "oob0rq", 360.0));
            bonusStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_bonusstory_main_1_14_6", "wx9m4l", 360.0));
            bonusStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_bonusstory_main_1_16_6", "bsigpy", 360.0));
            bonusStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_bonusstory_main_1_20_6", "bn5zjn", 360.0));
            bonusStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_bonusstory_main_1_34_6", "ketnd3", 360.0));
            bonusStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_bonusstory_main_1_39_6", "ge1vg0", 360.0));
            bonusStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_bonusstory_main_1_46_6", "ci92km", 360.0));
            bonusStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_bonusstory_main_1_49_6", "1iam6y", 360.0));
            bonusStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_bonusstory_main_1_62_6", "g18tlt", 360.0));
            bonusStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_bonusstory_main_1_70_6", "onz7c2", 360.0));
            bonusStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_bonusstory_main_1_74_6", "hkbk3o", 360.0));
            bonusStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_bonusstory_main_1_78_6", "6gurr3", 360.0));
            bonusStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_bonusstory_main_1_85_6", "chh72a", 360.0));
            bonusStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_bonusstory_main_1_91_6", "uimg0s", 360.0));
            bonusStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_bonusstory_main_1_105_6", "oi4022", 360.0));
            bonusStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_bonusstory_main_1_111_6", "rsddh7", 360.0));
            bonusStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_bonusstory_main_1_119_6", "kgnk06", 360.0));
            bonusStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_bonusstory_main_1_125_6", "6ug57z", 360.0));
            bonusStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_bonusstory_main_1_128_6", "dphv54", 360.0));
            bonusStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_bonusstory_main_1_130_6", "a658pv", 360.0));
            bonusStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_bonusstory_main_1_137_6", "udpu90", 360.0));
            bonusStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_bonusstory_main_1_147_6", "fgbyh0", 360.0));
            bonusStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_bonusstory_main_1_149_6", "p1m84c", 360.0));
            bonusStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_bonusstory_main_1_153_6", "iettx6", 360.0));
            bonusStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_bonusstory_main_1_161_6", "3z7tns", 360.0));
            bonusStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_bonusstory_main_1_173_6", "9ic96p", 360.0));
            bonusStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_bonusstory_main_1_176_6", "k8be48", 360.0));
            bonusStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_bonusstory_main_1_182_6", "7nugtu", 360.0));


            /* 2ルート*/
            bonusStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_bonusstory_main_2_2_8", "x1a6y0", 360.0));
            // Route 2 has 11 main_ entries. Their last segment is _6, _7 or _8 depending on the
            // entry, and it is matched only as part of the whole string.
            bonusStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_bonusstory_main_2_7_7", "vfgic7", 360.0));
            bonusStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_bonusstory_main_2_11_7", "lsggvv", 360.0));
            bonusStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_bonusstory_main_2_13_6", "y2sjqv", 360.0));
            bonusStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_bonusstory_main_2_18_7", "c1nddk", 360.0));
            bonusStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_bonusstory_main_2_26_6", "14vw92", 360.0));
            bonusStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_bonusstory_main_2_34_6", "qro3r2", 360.0));
            bonusStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_bonusstory_main_2_39_6", "9poii0", 360.0));
            bonusStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_bonusstory_main_2_49_6", "43bwph", 360.0));
            bonusStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_bonusstory_main_2_54_6", "t6wm98", 360.0));
            bonusStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_bonusstory_main_2_57_6", "oap1mi", 360.0));


            /* 3ルート*/
            bonusStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_bonusstory_main_3_4_6", "ubf71o", 360.0));
            // Route 3 has 7 main_ entries, each priced 360.0.
            bonusStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_bonusstory_main_3_14_6", "bhe94f", 360.0));
            bonusStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_bonusstory_main_3_19_6", "15ysny", 360.0));
            bonusStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_bonusstory_main_3_23_6", "vwwy9c", 360.0));
            bonusStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_bonusstory_main_3_29_6", "8guz89", 360.0));
            bonusStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_bonusstory_main_3_33_6", "lpaw7j", 360.0));
            bonusStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_bonusstory_main_3_38_6", "vzdvnf", 360.0));


            /* 4ルート*/
            bonusStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_bonusstory_main_4_1_6", "gy5av3", 360.0));
            // Route 4 has 3 main_ entries; two of them end in _7 rather than _6.
            bonusStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_bonusstory_main_4_5_7", "c78ex1", 360.0));
            bonusStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_bonusstory_main_4_10_7", "xq8ycb", 360.0));


            /* 5ルート*/
            bonusStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_bonusstory_main_5_4_6", "f97y2s", 360.0));
            // Route 5 has 5 main_ entries, each at 360.0.
            bonusStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_bonusstory_main_5_15_6", "horrqm", 360.0));
            bonusStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_bonusstory_main_5_20_6", "a0vk6v", 360.0));
            bonusStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_bonusstory_main_5_28_6", "itouf8", 360.0));
            bonusStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_bonusstory_main_5_32_6", "mpfwbg", 360.0));


            /* 6ルート*/
            bonusStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_bonusstory_main_6_9_6", "3ulwsa", 360.0));
            // Route 6 has 4 main_ entries.
            bonusStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_bonusstory_main_6_11_6", "416dae", 360.0));
            bonusStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_bonusstory_main_6_21_6", "g2mk5z", 360.0));
            bonusStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_bonusstory_main_6_23_6", "cg2mru", 360.0));


            /* 7ルート*/
            bonusStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_bonusstory_main_7_13_6", "xlz935", 360.0));
            // Route 7 has 4 main_ entries.
            bonusStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_bonusstory_main_7_16_6", "nkubnb", 360.0));
            bonusStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_bonusstory_main_7_18_6", "5mkuo1", 360.0));
            bonusStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_bonusstory_main_7_25_6", "aueofj", 360.0));


            /* 8ルート*/
            bonusStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_bonusstory_main_8_2_7", "4y42rl", 360.0));
            // This is the last main_ entry. Route 8 has only 2. The album_ run follows, so album
            // lookups scan past all 65 main_ entries first.
            bonusStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_bonusstory_main_8_9_7", "fnirij", 360.0));


            /*幕間 アルバム*/
            /* 1ルート*/
            bonusStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_bonusstory_album_1_2_6", "t9ohu6", 480.0));
            // Every album_ entry is priced 480.0, 120 more than the 360.0 of the main_ entry with
            // the same route and number suffix. Each main_ suffix in this list has exactly one
            // album_ counterpart, but the tokens differ and the code never pairs them.
            bonusStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_bonusstory_album_1_8_6", "md2vq9", 480.0));
            bonusStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_bonusstory_album_1_14_6", "2qqxpy", 480.0));
            bonusStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_bonusstory_album_1_16_6", "ajmmvz", 480.0));
            bonusStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_bonusstory_album_1_20_6", "dmj4dq", 480.0));
            bonusStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_bonusstory_album_1_34_6", "p1phih", 480.0));
            bonusStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_bonusstory_album_1_39_6", "vdujmb", 480.0));
            bonusStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_bonusstory_album_1_46_6", "uzd3so", 480.0));
            bonusStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_bonusstory_album_1_49_6", "jzdxz3", 480.0));
            bonusStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_bonusstory_album_1_62_6", "jbhxoz", 480.0));
            bonusStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_bonusstory_album_1_70_6", "zazdz0", 480.0));
            bonusStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_bonusstory_album_1_74_6", "ikwblp", 480.0));
            bonusStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_bonusstory_album_1_78_6", "ykway5", 480.0));
            bonusStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_bonusstory_album_1_85_6", "dxqtjw", 480.0));
            bonusStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_bonusstory_album_1_91_6", "yhell0", 480.0));
            bonusStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_bonusstory_album_1_105_6", "k8mzwr", 480.0));
            bonusStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_bonusstory_album_1_111_6", "a70k56", 480.0));
            bonusStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_bonusstory_album_1_119_6", "dbvjdg", 480.0));
            bonusStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_bonusstory_album_1_125_6", "dehekl", 480.0));
            bonusStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_bonusstory_album_1_128_6", "agd5zg", 480.0));
            bonusStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_bonusstory_album_1_130_6", "u2dcox", 480.0));
            bonusStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_bonusstory_album_1_137_6", "rfb1bi", 480.0));
            bonusStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_bonusstory_album_1_147_6", "eks0vq", 480.0));
            bonusStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_bonusstory_album_1_149_6", "xscqw2", 480.0));
            bonusStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_bonusstory_album_1_153_6", "p6yx6u", 480.0));
            bonusStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_bonusstory_album_1_161_6", "8gj2nx", 480.0));
            bonusStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_bonusstory_album_1_173_6", "2eqsoi", 480.0));
            bonusStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_bonusstory_album_1_176_6", "7ftz76", 480.0));
            bonusStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_bonusstory_album_1_182_6", "p0o7sr", 480.0));


            /* 2ルート*/
            bonusStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_bonusstory_album_2_2_8", "bmgvuc", 480.0));
            // The 11 route 2 album_ entries use the same suffixes as the route 2 main_ entries,
            // including the _7 and _8 endings.
            bonusStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_bonusstory_album_2_7_7", "6xow18", 480.0));
            bonusStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_bonusstory_album_2_11_7", "qt7sc9", 480.0));
            bonusStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_bonusstory_album_2_13_6", "fvutpm", 480.0));
            bonusStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_bonusstory_album_2_18_7", "tn1ng7", 480.0));
            bonusStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_bonusstory_album_2_26_6", "caw9qh", 480.0));
            bonusStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_bonusstory_album_2_34_6", "4hll2q", 480.0));
            bonusStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_bonusstory_album_2_39_6", "11qi4a", 480.0));
            bonusStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_bonusstory_album_2_49_6", "pbcp0d", 480.0));
            bonusStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_bonusstory_album_2_54_6", "ln1vz7", 480.0));
            bonusStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_bonusstory_album_2_57_6", "k63f2c", 480.0));


            /* 3ルート*/
            bonusStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_bonusstory_album_3_4_6", "fu8pki", 480.0));
            // There are 7 route 3 album_ entries, mirroring the main_ suffixes for that route.
            bonusStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_bonusstory_album_3_14_6", "ass6a6", 480.0));
            bonusStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_bonusstory_album_3_19_6", "x4azki", 480.0));
            bonusStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_bonusstory_album_3_23_6", "lx2t81", 480.0));
            bonusStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_bonusstory_album_3_29_6", "wc3w2x", 480.0));
            bonusStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_bonusstory_album_3_33_6", "7ei2oc", 480.0));
            bonusStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_bonusstory_album_3_38_6", "ok49tg", 480.0));


            /* 4ルート*/
            bonusStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_bonusstory_album_4_1_6", "15q1i5", 480.0));
            // There are 3 route 4 album_ entries, matching the main_ ones.
            bonusStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_bonusstory_album_4_5_7", "5wnxfk", 480.0));
            bonusStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_bonusstory_album_4_10_7", "4c7ia8", 480.0));


            /* 5ルート*/
            bonusStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_bonusstory_album_5_4_6", "84wzwt", 480.0));
            // There are 5 route 5 album_ entries, each at 480.0.
            bonusStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_bonusstory_album_5_15_6", "923eqf", 480.0));
            bonusStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_bonusstory_album_5_20_6", "ofkl8u", 480.0));
            bonusStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_bonusstory_album_5_28_6", "wb9zc0", 480.0));
            bonusStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_bonusstory_album_5_32_6", "uuwvd2", 480.0));


            /* 6ルート*/
            bonusStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_bonusstory_album_6_9_6", "80bnen", 480.0));
            // There are 4 route 6 album_ entries.
            bonusStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_bonusstory_album_6_11_6", "tr6gau", 480.0));
            bonusStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_bonusstory_album_6_21_6", "3ywwsi", 480.0));
            bonusStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_bonusstory_album_6_23_6", "yppbr4", 480.0));


            /* 7ルート*/
            bonusStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_bonusstory_album_7_13_6", "lddy3m", 480.0));
            // There are 4 route 7 album_ entries.
            bonusStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_bonusstory_album_7_16_6", "b5zgia", 480.0));
            bonusStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_bonusstory_album_7_18_6", "og6vn2", 480.0));
            bonusStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_bonusstory_album_7_25_6", "pe402j", 480.0));


            /* 8ルート*/
            bonusStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_bonusstory_album_8_2_7", "csgunw", 480.0));
            // This is the last entry in the list and therefore the slowest to find: a hit needs
            // all 130 comparisons.
            bonusStorylist.add(new AdjustPurchaseEvent("jp.co.welrovan.otome.games.forbiddenloveforeign_bonusstory_album_8_9_7", "5kcze8", 480.0));


        }

        // A linear, first-match scan, the same as the other lookups. A main_ ID never matches an
        // album_ entry, because "main" and "album" make the strings differ.
        for(AdjustPurchaseEvent ev: bonusStorylist) {
            // A null argument compares false against every stored literal, so the method falls
            // through to return null.
            if(ev.getProductId().equals(productId)) {
                return ev;
            }
        }
        // Returned for any ID that is not a bonusstory main_ or album_ entry in this list.
        return null;
    }

    /**
     * The key for every lookup. Each lookup compares it with String.equals, so it must be unique
     * within its list for a later duplicate to be reachable.
     */
    private String productId;
    /**
     * Filled from the constructor's token parameter and exposed only through getAdjustToken. This
     * class never interprets it.
     */
    private String adjustToken;
    /**
     * A double taken as-is from the table literals, such as 120.0 or 4200.0. No currency or
     * rounding is applied in this class.
     */
    private double price;

    /**
     * Package-private, so only code in jp.co.welrovan.game can create entries. Values are stored as
     * passed, without checks for null, empty strings or negative prices.
     */
    AdjustPurchaseEvent(String productId, String token, double price){
        // Kept as passed; every lookup later calls equals on this value, so a null here would make
        // that lookup throw.
        this.productId = productId;
        // The parameter is named token while the field is named adjustToken; both refer to the
        // second constructor argument.
        this.adjustToken = token;
        // Stored without range checks. All the table entries above use positive literals.
        this.price = price;
    }

    /**
     * Returns the ID used as the lookup key. The lookups call this method rather than reading the
     * field directly.
     */
    public String getProductId(){return productId;}

    /**
     * Returns the token string exactly as it was given to the constructor.
     */
    public String getAdjustToken(){ return adjustToken; }

    /**
     * Returns the stored price. Two entries may share a price, as many do, so a price never
     * identifies an entry.
     */
    public double getPrice(){ return price; }
}
