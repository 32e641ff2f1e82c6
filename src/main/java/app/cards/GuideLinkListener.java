/*
 * Callback for a pressed guide link that receives one string per press; NewFeatureAdapter
 * implements it.
 */
package app.cards;

public interface GuideLinkListener {
    void onGuideLinkPressed(String str);
}
