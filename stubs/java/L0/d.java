// Stand-in for Google's AdRequest.
package L0;

public class d {
    public d(A2.g builder) {
    }
}
