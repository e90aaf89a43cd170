package novo;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JColorChooser;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.JToolBar;
import javax.swing.SwingConstants;

/**
 * This is the main window. It has a toolbar for font, size, bold, italic, underline, colour and
 * text, a preview label in the centre and a status line at the bottom. All state lives in the
 * fields below and is applied to the preview through setConfigurar.
 */
public class Novo extends JFrame {    
    
    // Declarar Variáveis.                      // Alguns com Valores Padronizados
    Color Cor = Color.BLACK;
    Color CorDoTexto = Color.BLACK;
    /**
     * The starting style is plain, which matches both Negrito and Itálico being false.
     */
    int EstiloDaFonte = Font.PLAIN;
    /**
     * The starting size 20 matches the first Tamanho entry, which the combo shows selected at
     * start.
     */
    int TamanhoDaFonte = 20;
    /**
     * The starting font matches the first Fonte entry, which the combo shows selected at start.
     */
    String FonteTexto = "Tahoma";
    String TextoDoLabel;
    boolean Negrito = false;
    boolean Itálico = false;
    boolean Sublinhado = false;
    String Texto = "http://blog.example/"; // Texto Inicial.
    
    // Vetor para Fonte
    String Fonte [] = {"Tahoma", "Arial Black", "Calibri", "Times New Roman"};
    
    // Vetor para o Tamanho
    String Tamanho [] = {"20", "22", "24", "26", "28"};
    
    // Componentes
    private JToolBar BarraFerramenta;
    private JComboBox ComboBox_Fonte;
    private JComboBox ComboBox_Tamanho;
    private JButton Button_Negrito;
    private JButton Button_Italico;
    private JButton Button_Sublinhado;
    private JButton Button_Cor;
    private JButton Button_MudarTexto;
    private JPanel Panel_Visualizador;
    private JLabel Label_Visualizador;
    private Font FonteDoTexto;
    private JLabel Label_BarraStatus;
    
    /**
     * The whole window is built in initComponents, so the frame is ready to show when the
     * constructor returns.
     */
    public Novo () {
    
        initComponents (); // Iniciar Componentes
        
    } // Fecha Construtor.
    
    // Eventos
    
    // ComboBox_Fonte
    private void ComboBox_FonteItemListener (ItemEvent event) {
    // Código para Iniciar Mudar Fonte.
    if (event.getStateChange () == event.SELECTED) { // Verifica se está Selecionado.
        // A combo box sends DESELECTED for the old item and SELECTED for the new one. Checking for
        // SELECTED applies each change once.
        FonteTexto = (String) ComboBox_Fonte.getSelectedItem (); // Dizer qual é a Fonte que está Selecionada.
        setConfigurar (); // Chamar método para Configurar o Label_Visualizador.
        } 
    } // Fecha Evento.
    
    // ComboBox_Tamanho
    private void ComboBox_TamanhoItemListener (ItemEvent event) {
    // Código para Iniciar Mudar Tamanho.
    if (event.getStateChange () == event.SELECTED) { // Verifica se está Seleciondado.
        TamanhoDaFonte = ComboBox_Tamanho.getSelectedIndex (); // Dizer qual é o Tamanho da Fonte que está Selecionado.
        // Maps the combo index to a point size, assuming the entries in Tamanho start at 20 and go
        // up by 2. For example, index 0 gives 20 and index 3 gives 2*3+20 = 26. Changing the
        // Tamanho list without changing this formula makes the label's size differ from the chosen
        // entry.
        TamanhoDaFonte = (2 * TamanhoDaFonte) + 20;
        setConfigurar (); // Chamar método para Configurar o Label_Visualizador.
        }
    } // Fecha Evento.
    
    // Button_Negrito
    private void Button_NegritoActionListener (ActionEvent event) {
    // Código para Iniciar Negrito.
    if (! Negrito) { // Verifica se já está Negrito.
        if (Itálico) { // Verifica se está Itálico.
            // BOLD (1) and ITALIC (2) are separate bits, so their sum 3 is the combined
            // bold-italic style.
            EstiloDaFonte = Font.BOLD + Font.ITALIC; // Atribuir a Variável para Negrito e Itálico (3).
        } else EstiloDaFonte = Font.BOLD; // Atribuir a Variável para Negrito (1).
        // The Negrito and Itálico flags, together with EstiloDaFonte, must always agree. Each
        // button derives the new style from the other flag before flipping its own.
        Negrito = true; // Dizer que o Label está Negrito.
        setConfigurar (); // Chamar método para Configurar o Label_Visualizador.
    } else {
        if (Itálico) { // Verifica se está Itálico.
            EstiloDaFonte = Font.ITALIC; // Atribuir a Variável para Itálico (2).
        } else EstiloDaFonte = Font.PLAIN; // Atribuir a Variável para Plain (0).
        Negrito = false; // Dizer que o Label não está Negrito.
        setConfigurar (); // Chamar método para Configurar o Label_Visualizador.
    }
    } // Fecha Evento.
    
    // Button_Italico
    private void Button_ItalicoActionListener (ActionEvent event) {
    // Código para Iniciar Itálico.
    if (! Itálico) { // Verifica se já está Itálico.
        if (Negrito) { // Verifica se está Negrito.
            // This mirrors the bold handler, so both flags set always yields style 3 whichever
            // button was pressed first.
            EstiloDaFonte = Font.BOLD + Font.ITALIC; // Atribuir a Variável para Negrito e Itálico (3).
        } else EstiloDaFonte = Font.ITALIC; // Atribuir a Variável para Itálico (2).
        Itálico = true; // Dizer que o Label está Itálico.
        setConfigurar (); // Chamar método para Configurar o Label_Visualizador.
    } else {
        if (Negrito) { // Verifica se está Negrito.
            EstiloDaFonte = Font.BOLD; // Atribuir a Variável para Negrito (1).
        } else EstiloDaFonte = Font.PLAIN; // Atribuir a Variável para Plain (0).
        Itálico = false; // Dizer que o Label não está Itálico.
        setConfigurar (); // Chamar método para Configurar o Label_Visualizador.
    }
    } // Fecha Evento.
    
    // Button_Sublinhado
    private void Button_SublinhadoActionListener (ActionEvent event) {
    // Código para Iniciar Sublinhado.
    // Para Sublinhar foi utilizado um kit HTML (tags)
    if (! Sublinhado) { // Verifica se já está Sublinhado.
        // A JLabel renders its text as HTML when the text starts with <html>, so wrapping the
        // current text in <u> underlines it without changing the font.
        Label_Visualizador.setText ("<html><u>" + Label_Visualizador.getText () + "</u></html>"); // Adiciona o HTML (tags) no Label_Visualizador.
        Sublinhado = true; // Dizer que o Label está Sublinhado.
        setConfigurar (); // Chamar método para Configurar o Label_Visualizador.
    } else {
        // Turning underline off restores Texto, the last accepted text, rather than stripping the
        // tags. Texto must stay in step with whatever the label shows.
        Label_Visualizador.setText (Texto); // Retorna o Texto original do Label_Visualizador.
        Sublinhado = false; // Dizer que o Label não está Sublinhado.
        setConfigurar (); // Chamar método para Configurar o Label_Visualizador.
    }
    } // Fecha Evento.
    
    // Button_Cor
    private void Button_CorActionListener (ActionEvent event) {
    // Código para Iniciar Mudar Cor da Fonte.
    Cor = JColorChooser.showDialog (this, "Alterar Cor da Fonte", Cor); // JColorChooser que retorna o Color (Cor).
    // JColorChooser returns null when the dialog is cancelled, so the label's colour changes only
    // when a colour is chosen.
    if (Cor != null) { // Verificar se foi Escolhido uma Cor.
        CorDoTexto = Cor; // Define a Cor do Texto (Fonte).
        // Colour is set directly on the label and not in setConfigurar. Font changes therefore
        // keep the chosen colour.
        Label_Visualizador.setForeground (CorDoTexto); // Muda a Cor do Label_Visualizador.
    }
    } // Fecha Evento.
    
    // Button_MudarTexto
    private void Button_MudarTextoActionListener (ActionEvent event) {
    // Código para Iniciar Mudar Texto do Label_Visualizador.
    TextoDoLabel = JOptionPane.showInputDialog (this, "Texto Atual: " + Texto + "\n Novo Texto (Tamanho mínimo: 1 | Tamanho máximo:19): "); // Joptionpane para Pedir o Novo Texto.
    // showInputDialog returns null on cancel. Only text of 1 to 19 characters is accepted, and
    // anything else leaves the label and Texto unchanged.
    if (TextoDoLabel != null && TextoDoLabel.length () > 0 && TextoDoLabel.length () < 20) { // Verificar se o Texto é valido.
        Label_Visualizador.setText (Sublinhado ? "<html><u>" + TextoDoLabel + "</u></html>" : TextoDoLabel); // Definir o Novo Texto no Label_Visualizador (Sublinhado se estiver ligado).
        // Texto is what the underline toggle restores and what the prompt shows as the current
        // text, so it is updated only when the new text is accepted.
        Texto = TextoDoLabel; // Definir o Novo Texto como o Texto Original. 
    } 
    } // Fecha Evento.
    
    // Método para Configurar a Fonte (Peso/Tamanho) e a Barra de Status
    public void setConfigurar () {
    // Código para Definir a Configuração da Fonte / Atualizar a Barra de Status.
    FonteDoTexto = new Font (FonteTexto, EstiloDaFonte, TamanhoDaFonte); // Criar uma nova Fonte (Nome, Peso, Tamanho).
    Label_Visualizador.setFont (FonteDoTexto); // Definir a Fonte.
    // Size, bold and italic are read back from the font the label now holds, so the status bar
    // shows what was applied. Underline is not a font property, so it comes from the flag.
    Label_BarraStatus.setText ("  Fonte [" + FonteTexto + "] // Tamanho [" + Label_Visualizador.getFont ().getSize () + "] // Negrito[" + Label_Visualizador.getFont ().isBold () + "] // Itálico[" + Label_Visualizador.getFont ().isItalic () + "] // Sublinhado[" + Sublinhado + "]"); // Atualizar a Barra de Status
    }
    
    /**
     * This builds the toolbar, the preview panel and the status line. Each control forwards its
     * event to one of the handler methods above.
     */
    private void initComponents() {
        setDefaultCloseOperation (javax.swing.WindowConstants.EXIT_ON_CLOSE); // Definir a Operação ao Fechar a Aplicação.
        setTitle ("Modificador de Texto"); // Definir o Título da Aplicação.
        // The frame has a fixed size of 560 by 200, so larger fonts or longer text may not fit in
        // the preview.
        setResizable (false); // Dizer se a Tela será Redimencionavel ou não.
        setSize (560, 200); // Definir o Tamanho da Tela. (800, 600, etc...)
        // Passing null centres the window on the screen.
        setLocationRelativeTo (null); // Definir a Posição Inicial da Tela.
        
        BarraFerramenta = new JToolBar (); // Criar um objeto da Classe JToolBar ("Barra de Ferramentas").
        
        // ComboBox_Fonte
        ComboBox_Fonte = new JComboBox (); // Criar um objeto da Classe JComboBox ("Combo Box").
        // Abaixo Preencher o JComboBox com os Dados do Vetor Fonte.
        for (int i = 0; i < Fonte.length; i++) ComboBox_Fonte.addItem (Fonte[i]);
        // Abaixo Adicionar o Item Listener Para quando a Opção Foi Mudada.
        ComboBox_Fonte.addItemListener (new ItemListener () {

            /**
             * Código para quando Mudar Opção.
             * @param event 
             */
            @Override
            public void	itemStateChanged (ItemEvent event) {
                Novo.this.ComboBox_FonteItemListener(event); // Chamar o Metodo para a Opção que Mudar.
            }
        }); // Fecha o Item Listener
        // Adicionar o JComboBox na Barra de Ferramentas.
        BarraFerramenta.add (ComboBox_Fonte);
        
        // ComboBox_Tamanho
        ComboBox_Tamanho = new JComboBox (); // Criar um objeto da Classe JComboBox ("Combo Box").
        // Abaixo Preencher o JComboBox com os Dados do Vetor Tamanho.
        for (int i = 0; i < Tamanho.length; i++) ComboBox_Tamanho.addItem (Tamanho[i]);
        // Abaixo Adicionar o Item Listener Para quando a Opção Foi Mudada.
        ComboBox_Tamanho.addItemListener (new ItemListener () {

            /**
             * Código para quando Mudar Opção.
             * @param event 
             */
            @Override
            public void	itemStateChanged (ItemEvent event) {
                Novo.this.ComboBox_TamanhoItemListener(event); // Chamar o Metodo para a Opção que Mudar.
            }
        }); // Fecha o Item Listener
        // Adicionar o JComboBox na Barra de Ferramentas.
        BarraFerramenta.add (ComboBox_Tamanho);
        
        // Adicionar um Marcador Para Separar o JComboBox e os Botões,
        BarraFerramenta.add (new JSeparator (SwingConstants.VERTICAL));
       
        // Button_Negrito
        Button_Negrito = new JButton (); // Criar um objeto da Classe JButton ("Botão").
        Button_Negrito.setText ("N"); // Definir o Label do botão como "N".
        Button_Negrito.setPreferredSize (new Dimension (50, 20)); // Definir o Tamanho do Botão.
        // Alt+N triggers the button as if clicked, and the tooltip below describes it.
        Button_Negrito.setMnemonic ('N'); // Definir "Alt + N" para o Botão "N".
        Button_Negrito.setToolTipText ("Negrito (Alt + N)"); // Definir um Texto de Informação.
        Button_Negrito.addActionListener (new java.awt.event.ActionListener () {
            /**
             * Código para quando for clicado.
             * @param event 
             */
            @Override
            public void actionPerformed (java.awt.event.ActionEvent event) {
                Novo.this.Button_NegritoActionListener(event); // Chamar o Metodo para quando for clicado.
            }
        }); // Fecha o evento.
        // Adicionar o Button_Negrito na Barra de Ferramentas.
        BarraFerramenta.add (Button_Negrito);
        
        // Button_Italico
        Button_Italico = new JButton (); // Criar um objeto da Classe JButton ("Botão").
        Button_Italico.setText ("I"); // Definir o Label do botão como "I".
        Button_Italico.setPreferredSize (new Dimension (50, 20)); // Definir o Tamanho do Botão.
        Button_Italico.setMnemonic ('I'); // Definir "Alt + I" para o Botão "I".
        Button_Italico.setToolTipText ("Itálico (Alt + I)"); // Definir um Texto de Informação.
        Button_Italico.addActionListener (new java.awt.event.ActionListener () {
            /**
             * Código para quando for clicado.
             * @param event 
             */
            @Override
            public void actionPerformed (java.awt.event.ActionEvent event) {
                Novo.this.Button_ItalicoActionListener(event); // Chamar o Metodo para quando for clicado.
            }
        }); // Fecha o Evento.
        // Adicionar o Button_Italico na Barra de Ferramentas.
        BarraFerramenta.add (Button_Italico);
        
        // Button_Sublinhado
        Button_Sublinhado = new JButton (); // Criar um objeto da Classe JButton ("Botão").
        Button_Sublinhado.setText ("S"); // Definir o Label do botão como "S".
        Button_Sublinhado.setPreferredSize (new Dimension (50, 20)); // Definir o Tamanho do Botão.
        Button_Sublinhado.setMnemonic ('S'); // Definir "Alt + S" para o Botão "S".
        Button_Sublinhado.setToolTipText ("Sublinhado (Alt + S)"); // Definir um Texto de Informação.
        Button_Sublinhado.addActionListener (new java.awt.event.ActionListener () {
            /**
             * Código para quando for clicado.
             * @param event 
             */
            @Override
            public void actionPerformed (java.awt.event.ActionEvent event) {
                Novo.this.Button_SublinhadoActionListener(event); // Chamar o Metodo para quando for clicado.
            }
        }); // Fecha o Evento.
        // Adicionar o Button_Sublinhado na Barra de Ferramentas.
        BarraFerramenta.add (Button_Sublinhado); 
        
        // Adicionar um Marcador Para Separar os Botões e Outros Botões,
        BarraFerramenta.add (new JSeparator (SwingConstants.VERTICAL));
        
        // Button_Cor
        Button_Cor = new JButton (); // Criar um objeto da Classe JButton ("Botão").
        Button_Cor.setText ("Cor"); // Definir o Label do botão como "Cor".
        Button_Cor.setToolTipText ("Mudar Cor do Texto"); // Definir um Texto de Informação.
        Button_Cor.setPreferredSize (new Dimension (50, 20)); // Definir o Tamanho do Botão.
        Button_Cor.addActionListener (new java.awt.event.ActionListener () {
            /**
             * Código para quando for clicado.
             * @param event 
             */
            @Override
            public void actionPerformed (java.awt.event.ActionEvent event) {
                Novo.this.Button_CorActionListener(event); // Chamar o Metodo para quando for clicado.
            }
        }); // Fecha o Evento.
        // Adicionar o Button_Cor na Barra de Ferramentas.
        BarraFerramenta.add (Button_Cor); 
        
        // Adicionar um Marcador Para Separar Outros Botões,
        BarraFerramenta.add (new JSeparator (SwingConstants.VERTICAL));
        
        // Button_MudarTexto
        Button_MudarTexto = new JButton (); // Criar um objeto da Classe JButton ("Botão").
        Button_MudarTexto.setText ("Novo Texto"); // Definir o Label do botão como "Novo Texto".
        Button_MudarTexto.setToolTipText ("Editar Texto"); // Definir um Texto de Informação.
        Button_MudarTexto.addActionListener (new java.awt.event.ActionListener () {
            /**
             * Código para quando for clicado.
             * @param event 
             */
            @Override
            public void actionPerformed (java.awt.event.ActionEvent event) {
                Novo.this.Button_MudarTextoActionListener(event); // Chamar o Metodo para quando for clicado.
            }
        }); // Fecha o Evento.
        // Adicionar o Button_MudarTexto na Barra de Ferramentas.
        BarraFerramenta.add (Button_MudarTexto); 
        
        // The JFrame content pane uses BorderLayout by default, so NORTH, CENTER and SOUTH place
        // the toolbar, the preview and the status line.
        add (BarraFerramenta, BorderLayout.NORTH); // Adicionar a Barra de Ferramentas na Parte Superior da Tela Usando BorderLayout.
        
        Panel_Visualizador = new JPanel (); // Criar um objeto da Classe JPanel ("Painel").
        Panel_Visualizador.setBorder (BorderFactory.createTitledBorder ("Visualizador")); // Criar e Adicionar um "Marcador/Borda" Para o Painel_Visualizador.
        add (Panel_Visualizador, BorderLayout.CENTER); // Adicionar o Painel_Visualizador na Parte do Centro da Tela.
        
        Label_Visualizador = new JLabel (); // Criar um objeto da Classe JLabel ("Label").
        Label_Visualizador.setText (Texto); // Definir o Texto para o Label_Visualizador.
        // The JPanel's default FlowLayout centres the label horizontally in the preview.
        Panel_Visualizador.add (Label_Visualizador); // Adicionar o Label_Visualizador no Painel_Visualizador.
        
        Label_BarraStatus = new JLabel (); // Criar um objeto da Classe JLabel ("Label").
        // This must run after Label_Visualizador and Label_BarraStatus exist, because
        // setConfigurar writes to both. It also sets the label's first font from the default
        // fields.
        setConfigurar (); // Chamar método para Configurar o Label_Visualizador.
        // The status line keeps its own small font, separate from the preview font.
        Label_BarraStatus.setFont (new Font ("Tahoma", Font.PLAIN, 12)); // Definir A Fonte do Label_BarraStatus.
        add (Label_BarraStatus, BorderLayout.SOUTH); // Adicionar o Label_BarraStatus na Parte do Sul da Tela.
        
    } // Fecha Método.

    public static void main(String args[]) {
        
        try {
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                // Nimbus is used when it is installed. Otherwise the loop ends and the default
                // look and feel stays.
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            // A failure to set the look and feel is only logged, and the window still opens with
            // the default look.
            java.util.logging.Logger.getLogger(Novo.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(Novo.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(Novo.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(Novo.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        
        // Iniciar a Aplicação
        java.awt.EventQueue.invokeLater(new Runnable() {
            @Override
            public void run() {
                // The frame is created and shown on the event dispatch thread, where Swing
                // components must be built and changed.
                new Novo ().setVisible (true); // Visibilizar a Tela.
            }
        });
    }

}
