/*
 * Part of the stand-in for the app's backend: shops (ShopAPI, ShopSearchAPI), favourites, visited shops,
 * visit history (RecentVisitApi, MembershipApi, TicketVisitApi, VisitHistoryDetailApi, VisitHistoryTicketApi)
 * and the notification list (MessageApi). The visit-history paths' {userId} is the shop's id (the app passes
 * placeId); the user is the token's.
 */
package standin;

import static standin.StandInServer.map;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import standin.StandInServer.Call;
import standin.StandInServer.Failure;
import standin.State.Ledger;
import standin.State.Sale;
import standin.State.Shop;
import standin.State.User;

final class ShopEndpoints {

    private ShopEndpoints() {
    }

    static void register(StandInServer server) {
        State state = server.state;

        server.route("GET", "/v1/shops/search", call -> {
            call.user(state);
            String keyword = call.query("keyword") == null ? "" : call.query("keyword").trim().toLowerCase();
            double lat = parse(call.query("latitude"));
            double lng = parse(call.query("longitude"));
            String order = call.query("order") == null ? "recommended" : call.query("order");
            List<Shop> found = new ArrayList<>();
            for (Shop shop : state.shops) {
                String text = (shop.name + " " + shop.address + " " + shop.category + " " + shop.location).toLowerCase();
                if (keyword.isEmpty() || text.contains(keyword)) {
                    found.add(shop);
                }
            }
            Comparator<Shop> comparator = switch (order) {
                case "name" -> Comparator.comparing(s -> s.name);
                case "distance" -> Comparator.comparingDouble(s -> distanceKm(lat, lng, s.latitude, s.longitude));
                case "latest" -> Comparator.comparing((Shop s) -> s.createdAt).reversed();
                default -> Comparator.comparingLong((Shop s) -> s.recommend).reversed();
            };
            found.sort(comparator);
            List<Object> content = new ArrayList<>();
            int page = Math.max(0, call.intQuery("page", 0));
            for (Shop shop : StandInServer.slice(found, page, Math.max(1, call.intQuery("size", 10)))) {
                content.add(map("placeId", shop.placeId, "name", shop.name, "address", shop.address,
                        "location", shop.location, "mainImage", call.url(first(shop.images)),
                        "popularity", shop.popularity, "contactNumber", shop.contactNumber,
                        "isUnregister", shop.unregistered));
            }
            return map("content", content, "totalElements", found.size());
        });
        server.route("GET", "/v1/shops/visited", call -> {
            User user = call.user(state);
            List<Object> rows = new ArrayList<>();
            for (long placeId : visitedPlaces(state, user)) {
                rows.add(visitShop(state, user, state.shop(placeId), call));
            }
            Map<String, Object> page = StandInServer.page(rows, call, 10);
            return map("visitedPlaces", page.get("content"), "last", page.get("last"));
        });
        server.route("GET", "/v1/shops/interests", call -> {
            User user = call.user(state);
            List<Object> rows = new ArrayList<>();
            for (long placeId : user.interests) {
                rows.add(visitShop(state, user, state.shop(placeId), call));
            }
            Map<String, Object> page = StandInServer.page(rows, call, 20);
            return map("content", page.get("content"), "last", page.get("last"));
        });
        // Toggles the favourite mark; the shop's popularity (likes) follows it.
        server.route("POST", "/v1/shops/(\\d+)/interest", call -> {
            User user = call.user(state);
            Shop shop = state.shop(call.pathLong(1));
            if (user.interests.remove(shop.placeId)) {
                shop.popularity = Math.max(0, shop.popularity - 1);
            } else {
                user.interests.add(0, shop.placeId);
                shop.popularity++;
            }
            StandInServer.log("user " + user.id + " interest in " + shop.placeId + ": " + user.interests.contains(shop.placeId));
            // The app reads a non-zero id as "marked" (InterestMarkCallback).
            return map("id", user.interests.contains(shop.placeId) ? shop.placeId : 0L);
        });
        server.route("GET", "/v1/shops/(\\d+)", call -> {
            User user = call.user(state);
            Shop shop = state.shop(call.pathLong(1));
            Map<String, Object> data = information(shop, user, call);
            data.put("latitude", shop.latitude);
            data.put("longitude", shop.longitude);
            data.put("shareUrl", call.url("/share/shops/" + shop.placeId));
            return data;
        });
        server.route("GET", "/v1/shops/(\\d+)/information", call -> {
            User user = call.user(state);
            return information(state.shop(call.pathLong(1)), user, call);
        });
        server.route("GET", "/v1/shops/(\\d+)/feed-images", call -> {
            call.user(state);
            Shop shop = state.shop(call.pathLong(1));
            String visibility = call.query("visibility");
            List<Object> images = new ArrayList<>();
            for (State.FeedImage image : shop.feedImages) {
                if (visibility == null || Boolean.parseBoolean(visibility) == image.visibility) {
                    images.add(map("id", image.id, "imageUrl", call.url(image.imageUrl), "visibility", image.visibility));
                }
            }
            int page = Math.max(0, call.intQuery("page", 0));
            return map("feedImages", StandInServer.slice(images, page, Math.max(1, call.intQuery("size", 20))),
                    "totalCount", images.size());
        });
        server.route("GET", "/v1/shops/(\\d+)/classifications", call -> {
            call.user(state);
            List<Object> classifications = new ArrayList<>();
            for (State.Classification c : state.shop(call.pathLong(1)).classifications) {
                List<Object> products = new ArrayList<>();
                for (State.Product p : c.products) {
                    products.add(map("id", p.id, "name", p.name, "price", p.price, "image", call.url(p.image),
                            "runningTime", p.runningTime, "isRepresent", p.isRepresent, "isSelected", false));
                }
                classifications.add(map("name", c.name, "products", products, "isExpanded", false));
            }
            return map("classifications", classifications);
        });
        // Employees with their free start times on a date (every 30 minutes in opening hours, not past, not booked).
        server.route("GET", "/v1/shops/(\\d+)/employees", call -> {
            call.user(state);
            Shop shop = state.shop(call.pathLong(1));
            LocalDate date = call.query("date") == null ? State.today() : LocalDate.parse(call.query("date"), State.DATE);
            List<Object> employees = new ArrayList<>();
            for (State.Employee employee : shop.employees) {
                employees.add(map("employeeId", employee.employeeId, "name", employee.name,
                        "times", ReservationEndpoints.freeTimes(state, shop, employee.employeeId, date, null)));
            }
            return map("employees", employees);
        });

        // Visit history of the token's user at one shop.
        server.route("GET", "/v1/shops/(\\d+)/visit-history", call -> {
            User user = call.user(state);
            long placeId = state.shop(call.pathLong(1)).placeId;
            Ledger membership = membership(state, user, placeId);
            return map("membershipBalance", balance(membership), "ticketBalance", ticketBalance(state, user, placeId),
                    "procedure", StandInServer.slice(procedures(state, user, placeId), 0, 3),
                    "membership", StandInServer.slice(newestFirst(membership == null ? List.of() : membership.entries), 0, 3),
                    "ticket", StandInServer.slice(ticketEntries(state, user, placeId, ""), 0, 3));
        });
        server.route("GET", "/v1/shops/(\\d+)/visit-history/membership-header", call -> {
            User user = call.user(state);
            Ledger membership = membership(state, user, state.shop(call.pathLong(1)).placeId);
            return map("membershipBalance", balance(membership),
                    "membershipDuedate", membership == null ? "" : membership.dueDate);
        });
        server.route("GET", "/v1/shops/(\\d+)/visit-history/ticket-header", call -> {
            User user = call.user(state);
            long placeId = state.shop(call.pathLong(1)).placeId;
            List<String> names = new ArrayList<>();
            for (Ledger ticket : state.tickets) {
                if (ticket.userId == user.id && ticket.placeId == placeId) {
                    names.add(ticket.ticketName);
                }
            }
            return map("ticketBalance", ticketBalance(state, user, placeId), "ticketNameList", names);
        });
        server.route("GET", "/v1/visit-history/(\\d+)/recent", call -> {
            User user = call.user(state);
            return map("procedure", pageOf(procedures(state, user, call.pathLong(1)), call));
        });
        server.route("GET", "/v1/visit-history/(\\d+)/memberships", call -> {
            User user = call.user(state);
            Ledger membership = membership(state, user, call.pathLong(1));
            return map("membership", pageOf(newestFirst(membership == null ? List.of() : membership.entries), call));
        });
        server.route("GET", "/v1/visit-history/(\\d+)/tickets", call -> {
            User user = call.user(state);
            String name = call.query("ticketName") == null ? "" : call.query("ticketName");
            return map("ticket", pageOf(ticketEntries(state, user, call.pathLong(1), name), call));
        });
        server.route("GET", "/v1/visit-history/sales/([^/]+)", call -> {
            User user = call.user(state);
            Sale sale = state.sales.stream().filter(s -> s.saleNo.equals(call.path.group(1)) && s.userId == user.id)
                    .findFirst().orElseThrow(() -> new Failure(404, "SALE_NOT_FOUND", "방문 내역을 찾을 수 없습니다."));
            List<Object> details = new ArrayList<>();
            long index = 0;
            for (String line : sale.lines) {
                details.add(map("procedure", lineName(line), "amt", lineAmount(line), "index", index++));
            }
            List<String> urls = new ArrayList<>();
            sale.imageUrls.forEach(u -> urls.add(call.url(u)));
            return map("shopName", state.shop(sale.placeId).name, "manager", sale.manager, "saledate", sale.date,
                    "saletotal", total(sale), "cash", sale.cash, "card", sale.card, "membership", sale.membership,
                    "ticket", sale.ticket, "details", details, "imageUrls", urls);
        });

        server.route("GET", "/v1/messages", call -> {
            User user = call.user(state);
            List<Object> rows = new ArrayList<>();
            for (State.Notification n : state.notifications) {
                if (n.userId == user.id) {
                    rows.add(map("content", n.content, "date", n.date, "time", n.time));
                }
            }
            return StandInServer.page(rows, call, 20);
        });
    }

    static Map<String, Object> information(Shop shop, User user, Call call) {
        List<String> images = new ArrayList<>();
        shop.images.forEach(i -> images.add(call.url(i)));
        Map<String, Object> data = new LinkedHashMap<>(map("placeId", shop.placeId, "name", shop.name,
                "placeImages", images, "introduction", shop.introduction, "noticeContent", shop.noticeContent,
                "bizDays", shop.bizDays, "bizHours", shop.bizHours, "breakTime", shop.breakTime,
                "category", shop.category, "contactNumber", shop.contactNumber, "address", shop.address,
                "detail", shop.detail, "location", shop.location, "latitude", String.valueOf(shop.latitude),
                "longitude", String.valueOf(shop.longitude), "popularity", shop.popularity,
                "isCanReserve", shop.canReserve, "isCanChat", shop.canChat,
                "isMarked", user.interests.contains(shop.placeId)));
        return data;
    }

    /** DataVisitShop: the shop with the user's last visit (if any) and favourite mark. */
    private static Map<String, Object> visitShop(State state, User user, Shop shop, Call call) {
        Sale last = state.sales.stream().filter(s -> s.userId == user.id && s.placeId == shop.placeId)
                .max(Comparator.comparing(s -> s.date)).orElse(null);
        return map("placeId", shop.placeId, "name", shop.name, "lastVisited", last == null ? "" : last.date,
                "manager", last == null ? "" : last.manager, "imageUrl", call.url(first(shop.images)),
                "isMarked", user.interests.contains(shop.placeId), "isCanReserve", shop.canReserve,
                "isCanChat", shop.canChat);
    }

    /** Shops the user visited (a sale there, or a reservation whose time has passed), latest first. */
    private static List<Long> visitedPlaces(State state, User user) {
        Map<Long, String> latest = new LinkedHashMap<>();
        for (Sale sale : state.sales) {
            if (sale.userId == user.id) {
                latest.merge(sale.placeId, sale.date, (a, b) -> a.compareTo(b) >= 0 ? a : b);
            }
        }
        for (State.Reservation r : state.reservations) {
            if (r.userId == user.id && State.VISITED.equals(ReservationEndpoints.status(r))) {
                latest.merge(r.placeId, r.date, (a, b) -> a.compareTo(b) >= 0 ? a : b);
            }
        }
        List<Long> places = new ArrayList<>(latest.keySet());
        places.sort(Comparator.comparing(latest::get, Comparator.reverseOrder()));
        return places;
    }

    private static List<Object> procedures(State state, User user, long placeId) {
        List<Sale> mine = new ArrayList<>();
        for (Sale sale : state.sales) {
            if (sale.userId == user.id && sale.placeId == placeId) {
                mine.add(sale);
            }
        }
        mine.sort(Comparator.comparing((Sale s) -> s.date).reversed());
        List<Object> rows = new ArrayList<>();
        for (Sale sale : mine) {
            String name = sale.lines.isEmpty() ? "" : lineName(sale.lines.get(0));
            if (sale.lines.size() > 1) {
                name += " 외 " + (sale.lines.size() - 1) + "건";
            }
            rows.add(map("date", sale.date, "procedure", name, "amount", total(sale), "saleno", sale.saleNo));
        }
        return rows;
    }

    private static Ledger membership(State state, User user, long placeId) {
        return state.memberships.stream().filter(m -> m.userId == user.id && m.placeId == placeId).findFirst().orElse(null);
    }

    private static long balance(Ledger membership) {
        return membership == null ? 0 : membership.entries.stream().mapToLong(e -> e.amount).sum();
    }

    /** Remaining uses over the user's tickets at the shop (each ticket's newest row holds what is left). */
    private static long ticketBalance(State state, User user, long placeId) {
        long sum = 0;
        for (Ledger ticket : state.tickets) {
            if (ticket.userId == user.id && ticket.placeId == placeId && !ticket.entries.isEmpty()) {
                sum += newestFirst(ticket.entries).get(0).amount;
            }
        }
        return sum;
    }

    private static List<State.Entry> ticketEntries(State state, User user, long placeId, String name) {
        List<State.Entry> rows = new ArrayList<>();
        for (Ledger ticket : state.tickets) {
            if (ticket.userId == user.id && ticket.placeId == placeId && (name.isEmpty() || ticket.ticketName.equals(name))) {
                rows.addAll(ticket.entries);
            }
        }
        return newestFirst(rows);
    }

    private static List<State.Entry> newestFirst(List<State.Entry> entries) {
        List<State.Entry> rows = new ArrayList<>(entries);
        rows.sort(Comparator.comparing((State.Entry e) -> e.date).reversed());
        return rows;
    }

    private static List<?> pageOf(List<?> rows, Call call) {
        return StandInServer.slice(rows, Math.max(0, call.intQuery("page", 0)), Math.max(1, call.intQuery("size", 10)));
    }

    private static String lineName(String line) {
        int at = line.lastIndexOf(':');
        return at < 0 ? line : line.substring(0, at);
    }

    private static long lineAmount(String line) {
        int at = line.lastIndexOf(':');
        return at < 0 ? 0 : Long.parseLong(line.substring(at + 1).trim());
    }

    private static long total(Sale sale) {
        return sale.lines.stream().mapToLong(ShopEndpoints::lineAmount).sum();
    }

    static String first(List<String> images) {
        return images.isEmpty() ? "" : images.get(0);
    }

    private static double parse(String value) {
        try {
            return value == null ? 0 : Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

}
