/*
 * Part of the stand-in for the app's backend (see ChiefServer): the endpoints of the home tab: store lists, recommendations, hot stores, guesses, search.
 */
package chiefserver;

import com.alibaba.fastjson.JSONObject;

import java.util.Comparator;
import java.util.stream.Collectors;

final class Home {
    private Home() {
    }

    static void routes(ChiefServer s) {
        // The search page's hot stores: the best sellers first, then the nearest.
        s.route("/ChiefTOUser/getHotStore.do", f -> {
            double[] at = ChiefServer.at(f);
            return ChiefServer.page(s.list("stores").stream()
                    .sorted(Comparator.comparingInt((JSONObject st) -> -st.getIntValue("monthSale"))
                            .thenComparingDouble(st -> ChiefServer.distance(at, st)))
                    .collect(Collectors.toList()), f);
        });
        // Guess-you-like (search and cart pages): the stores open now first, then the best rated, then the nearest.
        s.route("/ChiefTOUser/getGuessForYou.do", f -> {
            double[] at = ChiefServer.at(f);
            return ChiefServer.page(s.list("stores").stream()
                    .sorted(Comparator.comparing((JSONObject st) -> !ChiefServer.openNow(st))
                            .thenComparingDouble(st -> -st.getDoubleValue("score"))
                            .thenComparingDouble(st -> ChiefServer.distance(at, st)))
                    .collect(Collectors.toList()), f);
        });
    }
}
