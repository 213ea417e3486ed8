// Stand-in for Google's AdRequest.Builder.
package A2;

public class g {
    public g(int kind) {
    }
}
