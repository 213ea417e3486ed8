// Stand-in for AndroidX's AppCompatDelegate: the screens call l() before they set their content;
// framework views need nothing from it.
package f;

public class m_2 {
    public static void l() {
    }
}
