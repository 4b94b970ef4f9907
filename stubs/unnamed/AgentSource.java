// Stand-in for Firebase's heartbeat user-agent source: the agent string a heartbeat is stored for.
package unnamed;

public interface AgentSource {
    String agent();
}
