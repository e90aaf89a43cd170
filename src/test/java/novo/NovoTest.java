/*
 * Drives the Novo window through real Swing interaction and checks the label's font, colour and
 * text and the status line that result. Each test opens a fresh window through abrir, or through
 * main in iniciar, and keeps it in janela; fechar disposes it afterwards. Component reads and
 * changes go through noEdt, so they run on the event dispatch thread while the test thread waits.
 * Modal dialogs go through responder: it queues the button click without waiting, finds the open
 * JDialog, answers it on the event thread, then waits for the click to return.
 */
package novo;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import javax.swing.JButton;
import javax.swing.JColorChooser;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * Testes dos trabalhos da Janela "Modificador de Texto", usados como um usuário usa: os combos e
 * botões da barra de ferramentas, e os diálogos de Cor e Novo Texto respondidos de verdade.
 */
class NovoTest {

    /**
     * Expected status for the default state; tests compare against the whole string after toggling
     * twice, to prove that every flag went back.
     */
    static final String STATUS_INICIAL = "  Fonte [Tahoma] // Tamanho [20] // Negrito[false] // Itálico[false] // Sublinhado[false]";

    /**
     * Stays null if a test fails before opening the window, which is why fechar checks it.
     */
    Novo janela;

    @AfterEach
    void fechar () throws Exception {
        // Disposing between tests keeps old windows out of the frame and dialog scans in later
        // tests.
        if (janela != null) noEdt (() -> { janela.dispose (); return null; });
    }

    // Trabalho 1: iniciar pelo main, como o usuário inicia.
    @Test
    void iniciar () throws Exception {
        Novo.main (new String [0]);
        // main may show the window after it returns, so this polls up to 100 times at 100 ms,
        // about 10 seconds, for a showing Novo frame.
        for (int i = 0; i < 100 && janela == null; i++) {
            for (Frame f : Frame.getFrames ()) if (f instanceof Novo && f.isShowing ()) janela = (Novo) f;
            Thread.sleep (100);
        }
        assertNotNull (janela, "a janela não abriu");
        assertEquals ("Modificador de Texto", janela.getTitle ());
        assertEquals (560, janela.getWidth ());
        assertEquals (200, janela.getHeight ());
        assertFalse (janela.isResizable ());
        Point centro = GraphicsEnvironment.getLocalGraphicsEnvironment ().getCenterPoint ();
        // Adding half the size (280 of 560, 100 of 200) to the top-left corner gives the window's
        // centre, which must match the screen centre within 1 pixel to allow for rounding.
        assertEquals (centro.x, janela.getX () + 280, 1);
        assertEquals (centro.y, janela.getY () + 100, 1);
        // achar also counts nested components, so the count is exactly two anywhere in the tree;
        // their order makes combo(0) the font and combo(1) the size.
        assertEquals (2, achar (janela, JComboBox.class).size ());
        assertEquals (1, achar (janela, JToolBar.class).size ());
        assertEquals ("http://blog.example/", visualizador ().getText ());
        assertFonte ("Tahoma", 20, Font.PLAIN);
        assertEquals (STATUS_INICIAL, status ());
    }

    // Trabalho 2: escolher a Fonte.
    @Test
    void escolherFonte () throws Exception {
        abrir ();
        for (String fonte : new String [] {"Arial Black", "Times New Roman"}) {
            // setSelectedItem fires the combo's listeners during this EDT task, so the font is
            // already updated when noEdt returns and the next line reads it.
            noEdt (() -> { combo (0).setSelectedItem (fonte); return null; });
            assertFonte (fonte, 20, Font.PLAIN);
            // Passing the status as the assertion message shows the actual text when the check
            // fails.
            assertTrue (status ().startsWith ("  Fonte [" + fonte + "] // Tamanho [20]"), status ());
        }
    }

    // Trabalho 3: escolher o Tamanho; o índice do combo vira o tamanho mostrado.
    @Test
    void escolherTamanho () throws Exception {
        abrir ();
        for (String tamanho : new String [] {"22", "28"}) {
            // Each size string is chosen as an item and must reappear as the font size, e.g. "28"
            // gives 28.
            noEdt (() -> { combo (1).setSelectedItem (tamanho); return null; });
            assertFonte ("Tahoma", Integer.parseInt (tamanho), Font.PLAIN);
            assertTrue (status ().contains ("Tamanho [" + tamanho + "]"), status ());
        }
    }

    // Trabalho 4: Negrito liga e desliga.
    @Test
    void negrito () throws Exception {
        abrir ();
        clicar ("N");
        assertFonte ("Tahoma", 20, Font.BOLD);
        assertTrue (status ().contains ("Negrito[true] // Itálico[false]"), status ());
        clicar ("N");
        assertFonte ("Tahoma", 20, Font.PLAIN);
        assertEquals (STATUS_INICIAL, status ());
    }

    // Trabalho 5: Itálico liga e desliga.
    @Test
    void italico () throws Exception {
        abrir ();
        clicar ("I");
        assertFonte ("Tahoma", 20, Font.ITALIC);
        assertTrue (status ().contains ("Negrito[false] // Itálico[true]"), status ());
        clicar ("I");
        assertEquals (STATUS_INICIAL, status ());
    }

    // Negrito e Itálico juntos dão Negrito-Itálico, em qualquer ordem; desligar um mantém o outro.
    @Test
    void negritoEItalicoJuntos () throws Exception {
        abrir ();
        clicar ("N");
        clicar ("I");
        // BOLD (1) plus ITALIC (2) gives style 3, the combined bold-italic style.
        assertFonte ("Tahoma", 20, Font.BOLD + Font.ITALIC);
        assertTrue (status ().contains ("Negrito[true] // Itálico[true]"), status ());
        clicar ("I");
        assertFonte ("Tahoma", 20, Font.BOLD);
        clicar ("I");
        clicar ("N");
        assertFonte ("Tahoma", 20, Font.ITALIC);
        assertTrue (status ().contains ("Negrito[false] // Itálico[true]"), status ());
        clicar ("N");
        assertFonte ("Tahoma", 20, Font.BOLD + Font.ITALIC);
    }

    // Trabalho 6: Sublinhado liga e desliga.
    @Test
    void sublinhado () throws Exception {
        abrir ();
        clicar ("S");
        // Underlining is expected as the same text wrapped in html and u tags, which a JLabel
        // renders as HTML.
        assertEquals ("<html><u>http://blog.example/</u></html>", visualizador ().getText ());
        assertTrue (status ().endsWith ("Sublinhado[true]"), status ());
        clicar ("S");
        assertEquals ("http://blog.example/", visualizador ().getText ());
        assertEquals (STATUS_INICIAL, status ());
    }

    // Trabalho 7: Cor, escolhida no JColorChooser e confirmada com OK.
    @Test
    void cor () throws Exception {
        abrir ();
        // The second colour is not a predefined constant, so any RGB value chosen in the chooser
        // must reach the label.
        for (Color cor : new Color [] {Color.RED, new Color (0, 128, 255)}) {
            // The button is found by its UIManager text, so the click works whatever language the
            // look and feel uses.
            escolherCor (cor, "ColorChooser.okText");
            assertEquals (cor, visualizador ().getForeground ());
        }
    }

    // Cancelar mantém a cor; mudar a fonte também a mantém.
    @Test
    void corCanceladaEMudancaDeFonte () throws Exception {
        abrir ();
        escolherCor (Color.RED, "ColorChooser.okText");
        // Green is picked but cancelled, so the label must keep the red from the step before.
        escolherCor (Color.GREEN, "ColorChooser.cancelText");
        assertEquals (Color.RED, visualizador ().getForeground ());
        noEdt (() -> { combo (0).setSelectedItem ("Calibri"); return null; });
        assertEquals (Color.RED, visualizador ().getForeground ());
    }

    // Trabalho 8: Novo Texto de 1 a 19 caracteres; o diálogo mostra o texto atual.
    @Test
    void novoTexto () throws Exception {
        abrir ();
        novoTexto ("Ola mundo", "OptionPane.okButtonText");
        assertEquals ("Ola mundo", visualizador ().getText ());
        // Nineteen characters is the longest text accepted; the twenty-character text in
        // novoTextoRecusado is refused.
        String dezenove = "abcdefghijklmnopqrs";
        String mensagem = novoTexto (dezenove, "OptionPane.okButtonText");
        assertTrue (mensagem.startsWith ("Texto Atual: Ola mundo\n"), mensagem);
        assertEquals (dezenove, visualizador ().getText ());
        // Com Sublinhado ligado o novo texto aparece sublinhado; desligar volta o texto puro.
        clicar ("S");
        novoTexto ("Ola", "OptionPane.okButtonText");
        assertEquals ("<html><u>Ola</u></html>", visualizador ().getText ());
        clicar ("S");
        assertEquals ("Ola", visualizador ().getText ());
    }

    // Texto vazio, de 20 caracteres ou Cancelar não mudam nada.
    @Test
    void novoTextoRecusado () throws Exception {
        abrir ();
        novoTexto ("", "OptionPane.okButtonText");
        novoTexto ("abcdefghijklmnopqrst", "OptionPane.okButtonText");
        novoTexto ("Ola", "OptionPane.cancelButtonText");
        // This last cancelled call only captures the message, which proves the three earlier
        // attempts left the current text unchanged.
        String mensagem = novoTexto ("", "OptionPane.cancelButtonText");
        assertTrue (mensagem.startsWith ("Texto Atual: http://blog.example/\n"), mensagem);
        assertEquals ("http://blog.example/", visualizador ().getText ());
    }

    // Auxiliares

    void abrir () throws Exception {
        // Built on the EDT; unlike iniciar it does not wait for the window to show, because the
        // components exist once the constructor returns.
        janela = noEdt (Novo::new);
    }

    void assertFonte (String nome, int tamanho, int estilo) throws Exception {
        // Only the font is read on the EDT; the asserts run on the test thread so a failure is
        // reported directly.
        Font fonte = noEdt (() -> visualizador ().getFont ());
        assertEquals (nome, fonte.getName ());
        assertEquals (tamanho, fonte.getSize ());
        assertEquals (estilo, fonte.getStyle ());
    }

    JLabel visualizador () {
        // Depends on the content pane using BorderLayout with a panel in CENTER whose first child
        // is the label; another layout makes these casts fail.
        JPanel painel = (JPanel) ((BorderLayout) janela.getContentPane ().getLayout ()).getLayoutComponent (BorderLayout.CENTER);
        return (JLabel) painel.getComponent (0);
    }

    String status () throws Exception {
        return noEdt (() -> ((JLabel) ((BorderLayout) janela.getContentPane ().getLayout ()).getLayoutComponent (BorderLayout.SOUTH)).getText ());
    }

    JComboBox<?> combo (int indice) {
        // The index follows achar's depth-first order.
        return achar (janela, JComboBox.class).get (indice);
    }

    JButton botao (Container dentro, String texto) {
        // Returns the first button, in depth-first order, whose text matches exactly; none found
        // fails the test.
        for (JButton b : achar (dentro, JButton.class)) if (texto.equals (b.getText ())) return b;
        throw new AssertionError ("sem botão " + texto);
    }

    void clicar (String texto) throws Exception {
        noEdt (() -> { botao (janela, texto).doClick (); return null; });
    }

    void escolherCor (Color cor, String chaveBotao) throws Exception {
        responder ("Cor", dialogo -> {
            assertEquals ("Alterar Cor da Fonte", dialogo.getTitle ());
            achar (dialogo, JColorChooser.class).get (0).setColor (cor);
            botao (dialogo, UIManager.getString (chaveBotao)).doClick ();
        });
    }

    // Digita o texto no diálogo de Novo Texto, aperta o botão e devolve a mensagem mostrada.
    String novoTexto (String texto, String chaveBotao) throws Exception {
        // The lambda cannot assign a local variable, so it writes into this one-slot array;
        // invokeAndWait in noEdt makes the write visible here afterwards.
        String [] mensagem = new String [1];
        responder ("Novo Texto", dialogo -> {
            // Read before typing, so it holds the text from before this change.
            mensagem [0] = (String) achar (dialogo, JOptionPane.class).get (0).getMessage ();
            achar (dialogo, JTextField.class).get (0).setText (texto);
            botao (dialogo, UIManager.getString (chaveBotao)).doClick ();
        });
        return mensagem [0];
    }

    // Clica o botão, espera o diálogo modal abrir, responde nele e espera o clique terminar.
    void responder (String texto, Consumer<JDialog> resposta) throws Exception {
        // invokeLater instead of invokeAndWait, because doClick stays inside the modal dialog
        // until it is answered and waiting for it here would deadlock.
        FutureTask<Void> clique = new FutureTask<> (() -> botao (janela, texto).doClick (), null);
        SwingUtilities.invokeLater (clique);
        JDialog dialogo = null;
        for (int i = 0; i < 100 && dialogo == null; i++) {
            // Keeps the last showing JDialog found; this relies on earlier dialogs having closed,
            // so only one is open.
            for (Window w : Window.getWindows ()) if (w instanceof JDialog && w.isShowing ()) dialogo = (JDialog) w;
            if (dialogo == null) Thread.sleep (100);
        }
        assertNotNull (dialogo, "o diálogo não abriu");
        // Effectively final copy so the lambda can use it.
        JDialog aberto = dialogo;
        noEdt (() -> { resposta.accept (aberto); return null; });
        // Waits up to 10 seconds for the click handler to finish after the dialog closes, so its
        // effects are applied before the asserts; an error in the handler comes back as
        // ExecutionException.
        clique.get (10, TimeUnit.SECONDS);
    }

    static <T> List<T> achar (Container dentro, Class<T> tipo) {
        List<T> achados = new ArrayList<> ();
        // Every Swing component is a Container, so recursion reaches the whole tree; a match is
        // added before its own descendants.
        for (Component c : dentro.getComponents ()) {
            if (tipo.isInstance (c)) achados.add (tipo.cast (c));
            if (c instanceof Container) achados.addAll (achar ((Container) c, tipo));
        }
        return achados;
    }

    static <T> T noEdt (Callable<T> tarefa) throws Exception {
        FutureTask<T> futuro = new FutureTask<> (tarefa);
        // Must be called from a thread other than the EDT, since invokeAndWait refuses to run
        // there.
        SwingUtilities.invokeAndWait (futuro);
        // A failed assertion inside the task comes back wrapped in ExecutionException, which still
        // fails the test.
        return futuro.get ();
    }
}
