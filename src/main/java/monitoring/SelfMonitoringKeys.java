package monitoring;

import com.dynatrace.android.agent.p_2;

public final class SelfMonitoringKeys {
    public static final String SELF_MONITORING_KEY;

    static {
        // Reading the agent flag makes sure the agent class is initialized first.
        boolean agentFlag = p_2.a;
        SELF_MONITORING_KEY = "dtxSelfMonitoring";
    }
}
