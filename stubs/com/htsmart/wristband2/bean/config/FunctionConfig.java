// Stand-in for the HTSmart wristband SDK's function switches.
package com.htsmart.wristband2.bean.config;

public class FunctionConfig extends FlagConfig {
}
