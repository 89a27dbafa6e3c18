/*
 * Six argument-free callbacks, one per card; the implementer gets no view or position.
 */
package viewmodel;

/** What the six cards of the home cards layout do when tapped (HomeCardsBinding calls it). */
public interface HomeCardsViewModel {

    void onFirstCardClick();

    void onSecondCardClick();

    void onThirdCardClick();

    void onFourthCardClick();

    void onFifthCardClick();

    void onSixthCardClick();
}
