package android.support.v7.widget;

/**
 * Stand-in for the support library's SearchView query listener under its shortened name:
 * a(String) takes the submitted query, b(String) each change of the text.
 */
public interface bs {

    boolean a(String query);

    boolean b(String newText);
}
