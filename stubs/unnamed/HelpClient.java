// Stand-in for the Play services help client.
package unnamed;

public class HelpClient {
}
