/*
 * Subclasses the push SDK's common service without adding any behaviour.
 */
package com.zo.partyschool.receiver;

import cn.jpush.android.service.JCommonService;

public class JpushService extends JCommonService {
}
