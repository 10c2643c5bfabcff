package Ressources;

import javax.swing.event.AncestorEvent;
import javax.swing.event.AncestorListener;

/**
 * Donne le focus clavier au composant dès qu'il apparaît dans une fenêtre affichée.
 */
public class RequestFocusListener implements AncestorListener {
    @Override
    public void ancestorAdded(AncestorEvent event) {
        event.getComponent().requestFocusInWindow();
    }

    @Override
    public void ancestorRemoved(AncestorEvent event) {

    }

    @Override
    public void ancestorMoved(AncestorEvent event) {

    }
}
