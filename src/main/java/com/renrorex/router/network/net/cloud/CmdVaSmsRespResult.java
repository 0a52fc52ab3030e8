/*
 * Result type with no fields beyond those inherited from BaseResult.
 */
package com.renrorex.router.network.net.cloud;

import com.renrorex.router.network.net.data.protocal.BaseResult;

public class CmdVaSmsRespResult extends BaseResult {}
