// Part of the local stand-in for the app's web APIs (see LocalApiServer): the list of its
// endpoint groups, one line each.
package localapi;

final class Routes {
    private Routes() {
    }

    static void registerAll() {
        HoroscopeRoutes.register();
        ShopRoutes.register();
        PromotionsRoute.register();
        KundaliPlacesRoute.register();
        KundaliAstrologyRoute.register();
        HomeRoutes.register();
        PurchaseRoutes.register();
        RadioRoute.register();
    }
}
