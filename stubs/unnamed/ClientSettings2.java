// Stand-in for the Play services client settings (account and scopes a client is built with).
package unnamed;

public class ClientSettings2 {
}
