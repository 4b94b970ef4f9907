/*
 * Translates integer event codes into fixed event-name strings, and separately supplies an array
 * of event codes returned as the sampled set. getEventName runs one switch over the code: each
 * known code assigns a single string literal and breaks, and a code without a case keeps the
 * preset four-character text "null". getSampledEventCodes builds and returns a new int array on
 * each call, listed in grouped rather than numeric order. The two methods share no fields and
 * never call each other, so they can be called in any order. A caller that wants names for the
 * sampled codes passes each array entry to getEventName.
 */
package unnamed;

/**
 * Has no fields and declares only static methods, so neither method depends on an instance or on
 * earlier calls. Concurrent callers share no mutable state through this class, and each result
 * depends only on the argument, or on nothing for the array method.
 */
public final class LatencyEventCodes {

  /**
   * Returns the name of an event given its code, or "null" if the code is unknown.
   *
   * @param eventCode The event code.
   * @return The name of the event.
   */
  public static String getEventName(int eventCode) {
    // Preset to the four-character text "null" rather than a null reference. Any code that reaches
    // the default branch, such as 0, 4, -1 or 2000, returns that text. Every case assigns a
    // non-null literal, so the method never returns a null reference. A caller that needs to spot
    // an unknown code has to compare the result with "null" as a string; a check against a null
    // reference never matches.
    String eventName = "null";
    // Every case assigns exactly one literal and ends in break, so there is no fall-through and
    // each code yields one name. Java rejects duplicate case labels, so no code can carry two
    // names, although the language does not stop two codes from sharing a name. Labels run from 1
    // up to 1046 with gaps, and any value outside them, including all negatives, goes to the
    // default at the end.
    switch (eventCode) {
      // Code 1 yields a real name, "UNRECOGNIZED", which differs from the "null" text returned for
      // codes with no case. For example, code 0 has no label and returns "null", so the two
      // outcomes must not be merged when results are compared. Code 1 is also the very last entry
      // of the array built by getSampledEventCodes.
      case 1:
        eventName = "UNRECOGNIZED";
        // Without this break, code 1 would fall through into case 2, overwrite its assignment and
        // return case 2's name, since a switch only stops at a break. The same reasoning holds for
        // every break that follows.
        break;
      // Code 2 is the first entry of the sampled array, so it is the first name a caller resolves
      // when walking that array from the front.
      case 2:
        eventName = "PrimesConstantsUnspecified";
        break;
      // Code 3 is in the sampled array, placed after 17 and before 5 rather than near the front,
      // because that array groups codes by related names instead of numeric order.
      case 3:
        eventName = "ScannerGlobalClock";
        break;
      // No case 4 exists, so getEventName(4) skips from case 3 to the default and returns "null".
      // Codes 6 and 7 have no case either and give the same "null" result before case 8 is
      // reached.
      case 5:
        eventName = "NoCodeDetectedLatency";
        break;
      // Codes 8 and 9 follow code 2 at the head of the sampled array, ahead of 27 and 244. This
      // shows that the array's order does not track the numeric order of these labels.
      case 8:
        eventName = "MicroappAppMetadataLoad";
        break;
      case 9:
        eventName = "MicroappWebviewLoad";
        break;
      // Codes 10 and 11 have no case and return "null". Code 12 shares its name with code 120
      // apart from a trailing US, and the sampled array lists 12 directly before 120.
      case 12:
        eventName = "HomePageDrawerLoad";
        break;
      // Codes 13 and 14 share the same name stem and differ only in their leading word. Codes 121
      // to 126 later extend those two leading words with three variants each. All eight codes
      // appear in the sampled array within one stretch: 13, 121, 122, 123, then 14, 124, 125, 126.
      case 13:
        eventName = "TezCodeDetectionLatencyLocal";
        break;
      case 14:
        eventName = "QRCodeDetectionLatencyLocal";
        break;
      // Codes 15 and 16 have no case between 14 and 17, so both resolve to "null".
      case 17:
        eventName = "ShareToExternalAppLatency";
        break;
      // Code 18 is absent and resolves to "null". Codes 19 through 24 form an unbroken run here,
      // and the sampled array lists them consecutively right after 126 and before 42.
      case 19:
        eventName = "UnrecognizedCodeFoundLatency";
        break;
      case 20:
        eventName = "TezCodeNotDetectedLatency";
        break;
      case 21:
        eventName = "QRCodeNotDetectedLatency";
        break;
      case 22:
        eventName = "TezCodeDetectedFromUnrecognizedLatency";
        break;
      case 23:
        eventName = "QRCodeDetectedFromUnrecognizedLatency";
        break;
      case 24:
        eventName = "ScannerUploadedImageDecodingLatency";
        break;
      // Codes 25 and 26 form a partial/complete pair of results-load names. The same pairing
      // appears again at 80 and 81, 92 and 93, 358 and 359, 445 and 446, 455 and 456, and 590 and
      // 591. Each pair keeps the partial name on the lower code.
      case 25:
        eventName = "SearchPagePartialResultsLoad";
        break;
      case 26:
        eventName = "SearchPageCompleteResultsLoad";
        break;
      case 27:
        eventName = "MicroappApiHandlerCall";
        break;
      // Codes 28, 29 and 30 share a prefix that codes 142 and 263 reuse. The sampled array lists
      // 28, 29, 30, 142, 207 and 263 together, so code 207, with its underscore name, sits among
      // them there although its number is far away.
      case 28:
        eventName = "PhoneBookServiceLocalSyncLatency";
        break;
      case 29:
        eventName = "PhoneBookServiceRemoteSyncLatency";
        break;
      case 30:
        eventName = "PhoneBookServiceContactLoadLatency";
        break;
      case 31:
        eventName = "MiniLearningVideoLoadingLatency";
        break;
      // Code 32 has no case and returns "null".
      case 33:
        eventName = "ProfilePageUserVisibleLoad";
        break;
      // Codes 34, 35 and 36 follow code 33 in the sampled array. There they are followed by 320,
      // 321, 322 and the 368 and 373 to 375 group before code 49 appears.
      case 34:
        eventName = "ConvoSendGift";
        break;
      case 35:
        eventName = "StartGiftShareSheet";
        break;
      case 36:
        eventName = "RewardSendGift";
        break;
      // Codes 37, 38 and 39 share one name stem and appear consecutively in the sampled array,
      // followed there by 282.
      case 37:
        eventName = "QRCodeLoadPaymentLatencyWithAmount";
        break;
      case 38:
        eventName = "QRCodeLoadPaymentLatencyWithoutAmount";
        break;
      case 39:
        eventName = "QRCodeLoadPaymentUserWaitLatency";
        break;
      // Code 40 has no case, so it falls to the default and returns "null".
      case 41:
        eventName = "OobeOtpVerificationLatency";
        break;
      case 42:
        eventName = "ScannerCameraInitializationLatency";
        break;
      case 43:
        eventName = "OnboardingUserWaitLatency";
        break;
      // Codes 44 to 48 are consecutive here but scattered in the sampled array. There 44 sits
      // beside 155, 45 sits beside 577, and 46, 47 and 48 appear together after 191.
      case 44:
        eventName = "PayFlowEnterMpinLatency";
        break;
      case 45:
        eventName = "PayFlowSendE2ELatency";
        break;
      case 46:
        eventName = "PayFlowSelfTransferE2ELatency";
        break;
      case 47:
        eventName = "PayFlowRequestE2ELatency";
        break;
      case 48:
        eventName = "PayFlowSettleE2ELatency";
        break;
      case 49:
        eventName = "GiftingClaim";
        break;
      case 50:
        eventName = "TezCodeDeepLinkResolveLatency";
        break;
      // In the sampled array, 51 heads a stretch followed by 560, 623, 624 and 931. Code 52 only
      // appears further on, after 219, so related codes are not always adjacent there.
      case 51:
        eventName = "UpiAddPaymentMethodWithExistingPinE2ELatency";
        break;
      case 52:
        eventName = "UpiAddPaymentMethodCreateNewPinE2ELatency";
        break;
      case 53:
        eventName = "UpiRestorePaymentMethodE2ELatency";
        break;
      case 54:
        eventName = "AddUpiIdFlowE2ELatency";
        break;
      case 55:
        eventName = "PspRegistrationLatency";
        break;
      case 56:
        eventName = "FetchBankAccountsLatency";
        break;
      // Code 57 is skipped between 56 and 58 and resolves to "null".
      case 58:
        eventName = "SetAsPrimaryPaymentMethodFlowE2ELatency";
        break;
      case 59:
        eventName = "UpiRemovePaymentMethodE2ELatency";
        break;
      case 60:
        eventName = "ManageUpiIdsPageLoadLatency";
        break;
      case 61:
        eventName = "UpiForgotPinE2ELatency";
        break;
      case 62:
        eventName = "UpiViewBalanceE2ELatency";
        break;
      case 63:
        eventName = "UpiChangePinE2ELatency";
        break;
      case 64:
        eventName = "DeactivateUpiIdFlowLatency";
        break;
      case 65:
        eventName = "PaymentMethodsListLoadLatency";
        break;
      case 66:
        eventName = "PaymentMethodDetailsPageLoadLatency";
        break;
      case 67:
        eventName = "UpiPaymentMethodSelectBankPageLoadLatency";
        break;
      case 68:
        eventName = "CreateMpinAndRegisterLatency";
        break;
      // The sampled array holds codes 69 through 77 in numeric order, except that 395 and 610 are
      // inserted between 75 and 76.
      case 69:
        eventName = "UpiRestorePaymentMethodProgressLatency";
        break;
      case 70:
        eventName = "UpiForgotPinFetchProgressLatency";
        break;
      case 71:
        eventName = "FetchAllRegisteredInstrumentsLatency";
        break;
      case 72:
        eventName = "FetchAllPrimaryInstrumentsLatency";
        break;
      case 73:
        eventName = "FetchPrimaryInstrumentLatency";
        break;
      case 74:
        eventName = "RefreshInstrumentsLatency";
        break;
      case 75:
        eventName = "FetchSupportedIssuerLatency";
        break;
      case 76:
        eventName = "UpiForgotPinSetUpiMpinForInstrumentLatency";
        break;
      case 77:
        eventName = "UpiChangePinUpdateLatency";
        break;
      case 78:
        eventName = "PayFlowHalfScreenSendE2ELatency";
        break;
      case 79:
        eventName = "ReferralLandingPageLoadLatency";
        break;
      // Codes 80 and 81 are another partial/complete pair. The sampled array reaches them only
      // after 79 and 89, so 89 comes before 80 there.
      case 80:
        eventName = "PayToPhoneNumberPartialResultsLoad";
        break;
      case 81:
        eventName = "PayToPhoneNumberCompleteResultsLoad";
        break;
      case 82:
        eventName = "ImaliClientValidation";
        break;
      case 83:
        eventName = "ImaliMakePaymentCall";
        break;
      // Codes 84 to 88 form one run, and the sampled array lists them in order after 80 to 83.
      // There they are followed by 383, 544 and 545, which come from much later in this switch.
      case 84:
        eventName = "ConvoPageSkeletonLoadLatency";
        break;
      case 85:
        eventName = "ConvoPageSkeletonFromEntityLoadLatency";
        break;
      case 86:
        eventName = "ConvoPageCardLoadLatency";
        break;
      case 87:
        eventName = "ConvoPageSkeletonLoadWithoutCacheLatency";
        break;
      case 88:
        eventName = "ConvoPageCardLoadWithoutCacheLatency";
        break;
      case 89:
        eventName = "ReferralShareSheetLoad";
        break;
      // The sampled array places code 90 just before 451, 509 and 632, codes that share its
      // leading word, rather than near 89 or 91.
      case 90:
        eventName = "HeadsUpModuleEvaluationLatency";
        break;
      case 91:
        eventName = "ConstellationVerifyPhoneNumber";
        break;
      case 92:
        eventName = "BillerSearchPartialResultsLoad";
        break;
      case 93:
        eventName = "BillerSearchCompleteResultsLoad";
        break;
      // Code 94 has no case and resolves to "null".
      case 95:
        eventName = "DetailedDeviceMetadataLatency";
        break;
      // The sampled array lists 96 and 97, then 830, 831 and 832, before 98. The three later codes
      // extend the name of code 96 with a source suffix.
      case 96:
        eventName = "TransactionHistoryPageLoadLatency";
        break;
      case 97:
        eventName = "TransactionHistoryPageNextPageLoadLatency";
        break;
      case 98:
        eventName = "TransactionDetailsPageLoadLatency";
        break;
      case 99:
        eventName = "GoldTransactionPageLoadLatency";
        break;
      case 100:
        eventName = "GoldSellOrderLoadLatency";
        break;
      case 101:
        eventName = "OnboardingFetchSimCountryCodeLatency";
        break;
      case 102:
        eventName = "IncentiveChannelLoadLatency";
        break;
      // Code 103 has no case and resolves to "null".
      case 104:
        eventName = "AddIndiaCardInTapAndPayE2ELatency";
        break;
      case 105:
        eventName = "RemoveIndiaCardE2ELatency";
        break;
      case 106:
        eventName = "PayFlowIndiaTokenizedCardEnterOtpLatency";
        break;
      case 107:
        eventName = "IncentiveChannelOfferPaginationLatency";
        break;
      case 108:
        eventName = "SyncIndiaCardE2ELatency";
        break;
      case 109:
        eventName = "CachedAppPresentationLoad";
        break;
      case 110:
        eventName = "RegisterWithoutMpinVerificationLatency";
        break;
      case 111:
        eventName = "MandateListPageLoadLatency";
        break;
      case 112:
        eventName = "PayFlowDroidguardLatency";
        break;
      case 113:
        eventName = "OobeOtpPhenotypeSyncLatency";
        break;
      case 114:
        eventName = "AppIntentLoadPaymentLatency";
        break;
      // Code 115 and code 668 differ only in the ending Load versus FreshLoad, and the sampled
      // array lists them as an adjacent pair.
      case 115:
        eventName = "ListEntityDisplayGroupsLoad";
        break;
      case 116:
        eventName = "BillPayCreateAndActivateSubscriptionFlowLatency";
        break;
      case 117:
        eventName = "GoldSendGift";
        break;
      // Code 118 has no case and resolves to "null".
      case 119:
        eventName = "ReactivateWithoutMpinVerificationLatency";
        break;
      case 120:
        eventName = "HomePageDrawerLoadUS";
        break;
      // Codes 121, 122 and 123 share the leading word of code 13 and differ only in the middle
      // term. 124 to 126 repeat the same three terms for the leading word of code 14.
      case 121:
        eventName = "TezCodeNoModelDetectionLatencyLocal";
        break;
      case 122:
        eventName = "TezCodeNoAutoScaleDetectionLatencyLocal";
        break;
      case 123:
        eventName = "TezCodeAutoScaleDetectionLatencyLocal";
        break;
      case 124:
        eventName = "QRCodeNoModelDetectionLatencyLocal";
        break;
      case 125:
        eventName = "QRCodeNoAutoScaleDetectionLatencyLocal";
        break;
      case 126:
        eventName = "QRCodeAutoScaleDetectionLatencyLocal";
        break;
      case 127:
        eventName = "MyMoneyPageLoad";
        break;
      case 128:
        eventName = "PayFlowIndiaTokenizedCardListenForSmsLatency";
        break;
      // Code 129 has no case and resolves to "null".
      case 130:
        eventName = "PayFlowSendLoadOptionsUserWaitLatency";
        break;
      case 131:
        eventName = "RechargeOperatorInferenceLatency";
        break;
      case 132:
        eventName = "OffersAndRewardsSettingsPageLoadLatency";
        break;
      case 133:
        eventName = "OffersAndRewardsSettingsFsPageLoadLatency";
        break;
      // Code 134 has no case and resolves to "null". Codes 135 to 137 share a prefix with 218 and
      // 287, and the sampled array groups all five with 488 and 489.
      case 135:
        eventName = "ServerDrivenSettingsStateLoadLatency";
        break;
      case 136:
        eventName = "ServerDrivenSettingsSwitchToggleLatency";
        break;
      case 137:
        eventName = "ServerDrivenSettingsPresentationLoadLatency";
        break;
      case 138:
        eventName = "OobeSyncPhenotypeInitLatency";
        break;
      // Codes 139 and 140 have no case, so both resolve to "null".
      case 141:
        eventName = "TapAndPayGetAllCardsLatency";
        break;
      case 142:
        eventName = "PhoneBookServiceGpayContactLoadLatency";
        break;
      // Code 143 has no case and resolves to "null". Codes 144 and 145, together with 149 to 152,
      // share one prefix. The sampled array lists these six codes consecutively because no such
      // code uses 146, 147 or 148.
      case 144:
        eventName = "MerchantHomeHeaderCacheLoadLatency";
        break;
      case 145:
        eventName = "MerchantHomeHeaderCreateRequestLatency";
        break;
      // Code 146 has no case and resolves to "null". Codes 147 and 148 are a pair that differ only
      // by a trailing US, the same pattern as 12 and 120.
      case 147:
        eventName = "HomePageDrawerUserVisibleLoad";
        break;
      case 148:
        eventName = "HomePageDrawerUserVisibleLoadUS";
        break;
      case 149:
        eventName = "MerchantHomeConvoTabsCacheReadLatency";
        break;
      case 150:
        eventName = "MerchantHomeConvoTabsFetchLatency";
        break;
      case 151:
        eventName = "MerchantHomeConvoActivityTabPreloadLatency";
        break;
      case 152:
        eventName = "MerchantHomePageLoadLatency";
        break;
      case 153:
        eventName = "PayToVpaVerifyVpaLatency";
        break;
      case 154:
        eventName = "TapAndPayRetrieveInAppPaymentCredentialLatency";
        break;
      case 155:
        eventName = "PayFlowEnterMpinExcludeSimCheckLatency";
        break;
      case 156:
        eventName = "PayFlowChangePaymentOptionLatency";
        break;
      case 157:
        eventName = "PayFlowUserClickPayButtonLatency";
        break;
      case 158:
        eventName = "SetupIndiaCardInProgressPageE2ELatency";
        break;
      case 159:
        eventName = "PayFlowUpiPinPageShowUpLatency";
        break;
      // Code 160 has no case and resolves to "null".
      case 161:
        eventName = "BillPayRecurringPaymentSpaceCompleteLoadLatency";
        break;
      // Codes 162 and 163 pair with 452 and 453, which use Closing where these use Opening. The
      // sampled array lists 162, 163, 452, 453 and then 164.
      case 162:
        eventName = "ScannerOpeningFromButtonLatency";
        break;
      case 163:
        eventName = "ScannerOpeningFromSwipingLatency";
        break;
      case 164:
        eventName = "ScannerInitializedToPayflowLatency";
        break;
      case 165:
        eventName = "PayFlowUpiPinPageLoadLatency";
        break;
      // Codes 166 to 169 form two add/change pairs, and code 241 adds a skip variant. The sampled
      // array lists 166, 167, 168, 169 and 241 together.
      case 166:
        eventName = "PayFlowAddAmountLatency";
        break;
      case 167:
        eventName = "PayFlowChangeAmountLatency";
        break;
      case 168:
        eventName = "PayFlowAddDescriptionLatency";
        break;
      case 169:
        eventName = "PayFlowChangeDescriptionLatency";
        break;
      case 170:
        eventName = "PayFlowLoadPaymentOptionLatency";
        break;
      case 171:
        eventName = "PayFlowUpiDeviceInfoLatency";
        break;
      case 172:
        eventName = "PayFlowRiskClientMetadataLatency";
        break;
      case 173:
        eventName = "PayFlowExternalUpiPayLatency";
        break;
      case 174:
        eventName = "PayFlowPurchaseManagerLatency";
        break;
      case 175:
        eventName = "PayFlowVpaVerificationLatency";
        break;
      case 176:
        eventName = "PayFlowScreenUnlockLatency";
        break;
      case 177:
        eventName = "PayFlowTransactionLatency";
        break;
      case 178:
        eventName = "PayFlowSendNonSuccessLatency";
        break;
      case 179:
        eventName = "HomePageDrawerOnLaunchLoad";
        break;
      // Code 180 has no case and resolves to "null".
      case 181:
        eventName = "PayFlowSendCombinedE2ELatency";
        break;
      case 182:
        eventName = "PayFlowPrepareSendLatency";
        break;
      case 183:
        eventName = "PayFlowPrepareSettleLatency";
        break;
      case 184:
        eventName = "PayFlowInAppIntentUserWaitLatency";
        break;
      case 185:
        eventName = "PayFlowUpiIntentUserWaitLatency";
        break;
      case 186:
        eventName = "WaysToPayBankAccountCheck";
        break;
      case 187:
        eventName = "PayFlowSendPageLoadLatency";
        break;
      case 188:
        eventName = "TapAndPayRetrieveInAppPaymentCredentialExcludeLockScreenLatency";
        break;
      // Codes 189 and 190 are another pair that differ only by a trailing US. The sampled array
      // interleaves them with 376 and 377 as 189, 376, 190, 377.
      case 189:
        eventName = "HomePageDrawerNonForegroundLoad";
        break;
      case 190:
        eventName = "HomePageDrawerNonForegroundLoadUS";
        break;
      case 191:
        eventName = "PayFlowSettleLoadOptionsUserWaitLatency";
        break;
      // Code 192 shares its prefix with codes 208, 209 and 210, which add success, failure and
      // timeout endings. The sampled array lists all four together.
      case 192:
        eventName = "LocationServiceGetLocationLatency";
        break;
      case 193:
        eventName = "PayFlowSendSuccessAfterMpinLatency";
        break;
      // Code 194 has no case and resolves to "null".
      case 195:
        eventName = "OobeConstellationSkipOtpLatency";
        break;
      case 196:
        eventName = "StoredValueHomePageLoadLatency";
        break;
      case 197:
        eventName = "OobeOtpGenerationAndVerificationLatency";
        break;
      case 198:
        eventName = "PayFlowChallengeAsyncHandlingAfterMpinLatency";
        break;
      case 199:
        eventName = "PayFlowSendRiskPrecomputeLatency";
        break;
      case 200:
        eventName = "OobeConstellationFallbackOtpLatency";
        break;
      case 201:
        eventName = "OobeVerifyPhoneNumberOverallLatency";
        break;
      case 202:
        eventName = "PayFlowRiskClientMetadataExcludingPermissionDialogLatency";
        break;
      case 203:
        eventName = "PayFlowPrepareSendFetchClientMetadataLatency";
        break;
      case 204:
        eventName = "StoredValueBalanceLoadLatency";
        break;
      case 205:
        eventName = "UpiAddDualVpaFlowE2ELatency";
        break;
      case 206:
        eventName = "AudioFileLoadLatency";
        break;
      // Code 207 is one of the names that use an underscore. In the sampled array it sits among
      // 142 and 263 rather than near 206 or 208.
      case 207:
        eventName = "ContactsService_getContacts";
        break;
      case 208:
        eventName = "LocationServiceGetLocationSuccessLatency";
        break;
      case 209:
        eventName = "LocationServiceGetLocationFailureLatency";
        break;
      case 210:
        eventName = "LocationServiceGetLocationTimeoutLatency";
        break;
      case 211:
        eventName = "MultiVpaPspRegistrationLatency";
        break;
      case 212:
        eventName = "PayFlowRiskClientMetadataWithLocationLatency";
        break;
      case 213:
        eventName = "PayFlowRiskClientMetadataWithoutLocationLatency";
        break;
      case 214:
        eventName = "MultiVpaFetchBankAccountsLatency";
        break;
      case 215:
        eventName = "MultiVpaRegisterWithoutMpinVerificationLatency";
        break;
      case 216:
        eventName = "MultiVpaCreateMpinAndRegisterLatency";
        break;
      case 217:
        eventName = "DetailedDeviceMetadataFetchLocationLatency";
        break;
      case 218:
        eventName = "ServerDrivenSettingPromptLoadLatency";
        break;
      case 219:
        eventName = "MultiVpaUpiAddPaymentMethodWithExistingPinE2ELatency";
        break;
      case 220:
        eventName = "MultiVpaUpiAddPaymentMethodCreateNewPinE2ELatency";
        break;
      case 221:
        eventName = "PayFlowStartTransactionPostPayButtonLatency";
        break;
      case 222:
        eventName = "SparkWeeklySpendingReportPageLoadLatency";
        break;
      case 223:
        eventName = "SparkWeeklySpendingReportFsPageLoadLatency";
        break;
      case 224:
        eventName = "ScannerDisposeLatency";
        break;
      case 225:
        eventName = "ScannerPauseStreamLatency";
        break;
      case 226:
        eventName = "ScannerResumeStreamLatency";
        break;
      case 227:
        eventName = "ScannerPauseCameraLatency";
        break;
      case 228:
        eventName = "ScannerResumeCameraLatency";
        break;
      case 229:
        eventName = "ScannerSetZoomLatency";
        break;
      case 230:
        eventName = "ScannerToggleFlashlightLatency";
        break;
      case 231:
        eventName = "ScannerDetectImageLatency";
        break;
      case 232:
        eventName = "ScannerDetectFileLatency";
        break;
      case 233:
        eventName = "ScannerGetOrientationLatency";
        break;
      case 234:
        eventName = "RpcPreProcessingLatency";
        break;
      case 235:
        eventName = "RpcPostProcessingLatency";
        break;
      // Codes 236 to 240 start a family of names with the UpiLib prefix. Codes 384, 497, 540 to
      // 543, 546, 547, 659, 679, 748 to 758, 800, 917 and 918 share that prefix. The sampled array
      // keeps most of them in one stretch that runs from 236 to 918.
      case 236:
        eventName = "UpiLibGetChallengeLatency";
        break;
      case 237:
        eventName = "UpiLibGetCredentialLatency";
        break;
      case 238:
        eventName = "UpiLibHashAndEncryptLatency";
        break;
      case 239:
        eventName = "UpiLibHmacLatency";
        break;
      case 240:
        eventName = "UpiLibRegisterAppLatency";
        break;
      case 241:
        eventName = "PayFlowSkipDescriptionLatency";
        break;
      case 242:
        eventName = "PayFlowSendNonSuccessAfterMpinLatency";
        break;
      case 243:
        eventName = "PayFlowSendCombinedAfterMpinLatency";
        break;
      case 244:
        eventName = "MicroappPageOnload";
        break;
      case 245:
        eventName = "MicroappFirstContentfulPaint";
        break;
      case 246:
        eventName = "MicroappSdkLoad";
        break;
      case 247:
        eventName = "AppLockVerificationLatency";
        break;
      case 248:
        eventName = "AppLockSetupLatency";
        break;
      case 249:
        eventName = "AppLockSelectionLatency";
        break;
      case 250:
        eventName = "VendorHealthStatusServiceLatency";
        break;
      case 251:
        eventName = "IsReadyToPayE2ELatency";
        break;
      // Code 252 has no case and resolves to "null".
      case 253:
        eventName = "SplashPageColdStartLatency";
        break;
      case 254:
        eventName = "HomeMinusOnePageLoad";
        break;
      case 255:
        eventName = "HomePlusOnePageLoad";
        break;
      // Codes 256 to 259 begin a family whose names keep an underscore before a lowercase suffix.
      // Codes 262, 311, 882 and 945 join it. Finding every member means scanning all the case
      // names, since no numeric range holds them all.
      case 256:
        eventName = "RiskServiceLatency_appInstanceId";
        break;
      case 257:
        eventName = "RiskServiceLatency_deviceLanguages";
        break;
      case 258:
        eventName = "RiskServiceLatency_hasActiveSim";
        break;
      case 259:
        eventName = "RiskServiceLatency_phoneCallState";
        break;
      // Codes 260 and 261 have no case, so both resolve to "null" even though codes on both sides
      // share a prefix.
      case 262:
        eventName = "RiskServiceLatency_isScreenMirroringEnabled";
        break;
      case 263:
        eventName = "PhoneBookServicePersonalizationStateLoad";
        break;
      case 264:
        eventName = "PayFlowIndiaTokenizedCardRequestReceiveSmsPermissionLatency";
        break;
      case 265:
        eventName = "PayFlowRiskyTransactionWarningDialogLatency";
        break;
      // Codes 266 to 273 share a prefix ending in an underscore. Codes 486, 605, 606, 607, 615 and
      // 636 reuse it. The sampled array orders them as 266, 605, 606, 607, 636, 267, 615, 268 to
      // 272, 486, 273.
      case 266:
        eventName = "PaymentsServiceLatency_open";
        break;
      case 267:
        eventName = "PaymentsServiceLatency_openFixFlow";
        break;
      case 268:
        eventName = "PaymentsServiceLatency_openBuyFlow";
        break;
      case 269:
        eventName = "PaymentsServiceLatency_openInstrumentManagerFlow";
        break;
      case 270:
        eventName = "PaymentsServiceLatency_openPurchaseManagerFlow";
        break;
      case 271:
        eventName = "PaymentsServiceLatency_clientToken";
        break;
      case 272:
        eventName = "PaymentsServiceLatency_loadWebPaymentData";
        break;
      case 273:
        eventName = "PaymentsServiceLatency_isReadyToPay";
        break;
      case 274:
        eventName = "PayFlowLatencyBetweenGAPOAndGSO";
        break;
      // Codes 275 and 276 are a pair that differ only in the lowercase suffix after the
      // underscore. The sampled array lists them together, right after 868.
      case 275:
        eventName = "DeviceInfoPluginLatency_androidInfo";
        break;
      case 276:
        eventName = "DeviceInfoPluginLatency_iosInfo";
        break;
      // Code 277 has no case and resolves to "null".
      case 278:
        eventName = "SmartHelpPageLoadLatency";
        break;
      case 279:
        eventName = "PayFlowLatencyBetweenGAPOAndCacheHit";
        break;
      case 280:
        eventName = "PayFlowLatencyBetweenGAPOAndGettingSendOptions";
        break;
      case 281:
        eventName = "SmartHelpTicketingSubmitDocumentLatency";
        break;
      case 282:
        eventName = "FopLoadUserWaitLatencyForConversationPayments";
        break;
      case 283:
        eventName = "AppLockCreateAuthenticationKeyLatency";
        break;
      case 284:
        eventName = "AppLockCheckAuthenticationKeyLatency";
        break;
      case 285:
        eventName = "AppLockCheckAuthenticationKeyValidityLatency";
        break;
      case 286:
        eventName = "SplashPageOobeStartLatency";
        break;
      case 287:
        eventName = "ServerDrivenSettingPromptTimeSpent";
        break;
      case 288:
        eventName = "OobeSyncPhenotypeInitEnterOobeLatency";
        break;
      case 289:
        eventName = "MicroappTotalLoadToFcp";
        break;
      case 290:
        eventName = "MicroappTotalLoadToOnload";
        break;
      case 291:
        eventName = "OfferDetailsLoadLatency";
        break;
      case 292:
        eventName = "GroupSettingPageLoadLatency";
        break;
      case 293:
        eventName = "GroupSettingPageLoadWithoutCacheLatency";
        break;
      case 294:
        eventName = "MultiVpaSelectEligibleBankAccountLatency";
        break;
      case 295:
        eventName = "BillPaySubscriptionToolbarLoadLatency";
        break;
      // Codes 296, 297 and 298 share one stem. In the sampled array they follow 254 and 255 and
      // come before 315.
      case 296:
        eventName = "SearchZeroStateLoad";
        break;
      case 297:
        eventName = "SearchZeroStateLoadForeground";
        break;
      case 298:
        eventName = "SearchZeroStateUserVisibleLoad";
        break;
      // Codes 299 and 300 have no case, so both resolve to "null".
      case 301:
        eventName = "BillPayGprcSubscriptionAutoCreationLatency";
        break;
      case 302:
        eventName = "PayFlowPostPaymentPromptsLatency";
        break;
      case 303:
        eventName = "ScannerGetMaxSupportedZoomLatency";
        break;
      case 304:
        eventName = "OobePhenotypeInitLatency";
        break;
      case 305:
        eventName = "HomePageVisibleOnLaunchLatency";
        break;
      case 306:
        eventName = "MandateDetailsPageLoadLatency";
        break;
      case 307:
        eventName = "UpdateMandateE2ELatency";
        break;
      case 308:
        eventName = "MandateUpiVerifyMpinChallengeLatency";
        break;
      case 309:
        eventName = "MandateHalfScreenPrimerChallengeLatency";
        break;
      case 310:
        eventName = "MandateDroidGuardBlobChallengeLatency";
        break;
      case 311:
        eventName = "RiskServiceLatency_isSimPresent";
        break;
      case 312:
        eventName = "MicroappWebViewPageFinished";
        break;
      case 313:
        eventName = "MicroappTotalWebViewPageFinished";
        break;
      case 314:
        eventName = "ReportUserFlowE2ELatency";
        break;
      case 315:
        eventName = "AllConnectionsSectionLoad";
        break;
      // Codes 316 to 319, 323, 469 and 874 all share one prefix. The sampled array places 323
      // before 316 to 319 and then 469, while 874 appears much later next to the 875 to 878 group.
      case 316:
        eventName = "PayFlowSuccessPageDoneButtonLatency";
        break;
      case 317:
        eventName = "PayFlowSuccessPageShareButtonLatency";
        break;
      case 318:
        eventName = "PayFlowSuccessPageViewRewardButtonLatency";
        break;
      case 319:
        eventName = "PayFlowSuccessPageScreenshotGenerateLatency";
        break;
      // Codes 320, 321 and 322 share one prefix with 368 and 373 to 375. The sampled array follows
      // them with 368 and then 373, 374, 375.
      case 320:
        eventName = "RewardPageLoadLatency";
        break;
      case 321:
        eventName = "RewardDetailsLoadLatency";
        break;
      case 322:
        eventName = "RewardTrophyPageLoadLatency";
        break;
      case 323:
        eventName = "PayFlowSuccessPageCloseButtonLatency";
        break;
      // Code 324 has no case and resolves to "null".
      case 325:
        eventName = "PayFlowResolveActorAndGetSendOptionsLatency";
        break;
      case 326:
        eventName = "MandateDetailsHeaderFsPageLoadLatency";
        break;
      case 327:
        eventName = "BillPayAutoCreateSubscriptionFlowLatency";
        break;
      case 328:
        eventName = "SparkPreviewDataUpdateLatency";
        break;
      case 329:
        eventName = "ConstellationEnterPhoneNumberPageShowHintsLatency";
        break;
      case 330:
        eventName = "ConstellationGaiaWelcomePageShowHintsLatency";
        break;
      // Codes 331 to 340 form a run of fetch names, each ending the same way. The sampled array
      // inserts 586 and 799 between 335 and 336, and follows 340 with 476, 580 and 587.
      case 331:
        eventName = "FinanceAccountFetchLatency";
        break;
      case 332:
        eventName = "BankAccountFetchLatency";
        break;
      case 333:
        eventName = "CardFetchLatency";
        break;
      case 334:
        eventName = "PayNowFetchLatency";
        break;
      case 335:
        eventName = "UpiFetchLatency";
        break;
      case 336:
        eventName = "IndiaCardFetchLatency";
        break;
      case 337:
        eventName = "PlaidFetchLatency";
        break;
      case 338:
        eventName = "UsBankAccountFetchLatency";
        break;
      case 339:
        eventName = "StoredValueFetchLatency";
        break;
      case 340:
        eventName = "UsCardFetchLatency";
        break;
      case 341:
        eventName = "VerticalChannelSectionLoadLatency";
        break;
      case 342:
        eventName = "VerticalChannelSectionFreshLoadLatency";
        break;
      case 343:
        eventName = "HomePageVisibleAndLoadedLatency";
        break;
      case 344:
        eventName = "RecentEntitiesPageLoadLatency";
        break;
      case 345:
        eventName = "AnonymousFlowMerryStoryWebviewCreationLatency";
        break;
      case 346:
        eventName = "AnonymousFlowMerryStoryUrlLoadLatency";
        break;
      case 347:
        eventName = "BillPayPayableSubscriptionsWidgetLoadLatency";
        break;
      case 348:
        eventName = "BillPaySubscriptionManagementPageLoadLatency";
        break;
      case 349:
        eventName = "OobeVisibleAndLoadedLatency";
        break;
      case 350:
        eventName = "OfferPageFirstLoadLatency";
        break;
      case 351:
        eventName = "UpiAddMultiVpaFlowE2ELatency";
        break;
      case 352:
        eventName = "UpiMultiVpaAddAdditionalVpasLatency";
        break;
      case 353:
        eventName = "UpiMultiVpaSendSmsLatency";
        break;
      // Codes 354 and 355 differ only by the word Fresh, the same split seen elsewhere, for
      // example at 361 and 362. The sampled array lists 354 and 355 together after 315.
      case 354:
        eventName = "HomePagePendingBillsFreshLoadLatency";
        break;
      case 355:
        eventName = "HomePagePendingBillsLoadLatency";
        break;
      case 356:
        eventName = "HomeUpiSectionLoadLatency";
        break;
      case 357:
        eventName = "AccountServiceClearAppResourcesLatency";
        break;
      case 358:
        eventName = "P2pSubscriptionContactSearchPartialResultsLoad";
        break;
      case 359:
        eventName = "P2pSubscriptionContactSearchCompleteResultsLoad";
        break;
      case 360:
        eventName = "IncentiveChannelVoucherPaginationLatency";
        break;
      // Codes 361 and 362 share a stem with 477 to 479, 482 to 484, and 770 and 771. The sampled
      // array groups them in the order 361, 362, 484, 477, 770, 771, 478, 479, 482, 483.
      case 361:
        eventName = "SuggestedChannelChipCarouselLoadLatency";
        break;
      case 362:
        eventName = "SuggestedChannelChipCarouselFreshLoadLatency";
        break;
      case 363:
        eventName = "HomePageColdStartLatency";
        break;
      case 364:
        eventName = "ShareIntentQRCodeLatency";
        break;
      case 365:
        eventName = "EnhancedTransactionDetailsPageLoadLatency";
        break;
      // Codes 366 to 371 form a run that shares one prefix, except for 368, which interrupts it
      // with an unrelated name. The sampled array lists 366, 367 and 369 together, puts 1040 and
      // 1041 next, then 370 and 371.
      case 366:
        eventName = "QuickActionMobileRechargeLatency";
        break;
      case 367:
        eventName = "QuickActionNavigationHandlerColdStartLatency";
        break;
      case 368:
        eventName = "RewardPickerPageLoadLatency";
        break;
      case 369:
        eventName = "QuickActionQRScanLatency";
        break;
      case 370:
        eventName = "QuickActionPayToPhoneLatency";
        break;
      case 371:
        eventName = "QuickActionBankTransferLatency";
        break;
      // Code 372 has no case and resolves to "null". Codes 373 to 375 continue the names of code
      // 368 and appear right after it in the sampled array.
      case 373:
        eventName = "RewardPickerFsPageAssetLoadLatency";
        break;
      case 374:
        eventName = "RewardPickerFsPageLoadLatency";
        break;
      case 375:
        eventName = "RewardPickerDialogFsPageAssetLoadLatency";
        break;
      // Codes 376 and 377 are another pair that differ only by a trailing US. Together with 12,
      // 120, 147, 148, 179, 189 and 190 they form one prefix family, and the sampled array keeps
      // that family near its head.
      case 376:
        eventName = "HomePageDrawerFreshLoad";
        break;
      case 377:
        eventName = "HomePageDrawerFreshLoadUS";
        break;
      case 378:
        eventName = "PayToBankAccountUserInputLatency";
        break;
      case 379:
        eventName = "ExtractAccountDetailsLatency";
        break;
      case 380:
        eventName = "BillPayUpdatePayableUserStateActionLatency";
        break;
      case 381:
        eventName = "PayToVpaEnterValidVpaLatency";
        break;
      case 382:
        eventName = "InitIkEngineActivationLatency";
        break;
      case 383:
        eventName = "ListCardsByConversationRpcLatency";
        break;
      case 384:
        eventName = "UpiLibCancelGetCredentialLatency";
        break;
      case 385:
        eventName = "UpiMultiVpaGetAddAdditionalVpaOptionsLatency";
        break;
      case 386:
        eventName = "VoucherEngagementTimeSpent";
        break;
      case 387:
        eventName = "DeregisterUpiNumberFlowLatency";
        break;
      case 388:
        eventName = "NearbyFsPageLoadLatency";
        break;
      case 389:
        eventName = "PayFlowCardCryptogramLatency";
        break;
      case 390:
        eventName = "PayFlowDeviceBindingLatency";
        break;
      case 391:
        eventName = "PayFlowIndiaTokenizedCardOtpLatency";
        break;
      case 392:
        eventName = "PayFlowUpiCredentialsLatency";
        break;
      case 393:
        eventName = "RegisterUpiNumberFlowLatency";
        break;
      case 394:
        eventName = "P2pSubscriptionCreateFlowLatency";
        break;
      case 395:
        eventName = "ForceFetchSupportedIssuerFromServerLatency";
        break;
      case 396:
        eventName = "OobeSyncPhenotypeFlagUpdateWaitLatency";
        break;
      // Codes 397 to 400 share one prefix and appear in order in the sampled array, after 41 and
      // before 846 and 847.
      case 397:
        eventName = "OobeOtpAutofillLatency";
        break;
      case 398:
        eventName = "OobeOtpManualEntryCompleteLatency";
        break;
      case 399:
        eventName = "OobeOtpClientTokenLatency";
        break;
      case 400:
        eventName = "OobeOtpReferralSourceLatency";
        break;
      case 401:
        eventName = "PhoneVerificationDroidGuardBlobLatency";
        break;
      case 402:
        eventName = "OobeOtpStartPhoneVerificationGotResponseLatency";
        break;
      case 403:
        eventName = "OobeOtpDeviceDetailsLatency";
        break;
      case 404:
        eventName = "AppLockCheckRulesLatency";
        break;
      case 405:
        eventName = "OobeColdStartLatency";
        break;
      case 406:
        eventName = "SplashPageToPayFlowLatency";
        break;
      case 407:
        eventName = "RecentHomeImpressionToPayFlowLatency";
        break;
      case 408:
        eventName = "PayToVpaEnterValidVpaFormatLatency";
        break;
      case 409:
        eventName = "RechargePlansListLoadLatency";
        break;
      case 410:
        eventName = "ScannerExportFrameAsJpegLatency";
        break;
      case 411:
        eventName = "ScannerFeedbackSubmitLatency";
        break;
      case 412:
        eventName = "ScannerFeedbackSuggestedLatency";
        break;
      case 413:
        eventName = "HomePageRecentActivityLoad";
        break;
      // Codes 414 to 417 form two initial/subsequent pairs sharing a prefix. The sampled array
      // lists them consecutively, inside an unbroken stretch from 414 to 424.
      case 414:
        eventName = "CreditCardDetailInitialPageLoadLatency";
        break;
      case 415:
        eventName = "CreditCardDetailSubsequentPageLoadLatency";
        break;
      case 416:
        eventName = "CreditCardDetailAccountBalanceInitialLoadLatency";
        break;
      case 417:
        eventName = "CreditCardDetailAccountBalanceSubsequentLoadLatency";
        break;
      case 418:
        eventName = "ReactivateUpiNumberFlowLatency";
        break;
      case 419:
        eventName = "VideoLoadingLatency";
        break;
      // Codes 420, 421 and 422 share one prefix, and 418 uses the same ending. All of them fall in
      // the 414 to 424 stretch of the sampled array.
      case 420:
        eventName = "PortUpiNumberFlowLatency";
        break;
      case 421:
        eventName = "PortUpiNumberCheckOrRegisterLatency";
        break;
      case 422:
        eventName = "PortUpiNumberPortLatency";
        break;
      case 423:
        eventName = "CreditCardAllStatementsPageLoadLatency";
        break;
      case 424:
        eventName = "CreditCardStatementDetailPageLoadLatency";
        break;
      case 425:
        eventName = "HomeUpiSectionInitAndLoadLatency";
        break;
      case 426:
        eventName = "NotificationColdStartLatency";
        break;
      // Code 427 has no case and resolves to "null".
      case 428:
        eventName = "StoredValueHomeUpsellCardLoadLatency";
        break;
      case 429:
        eventName = "MultiVpaRestorePaymentMethodFlowE2ELatency";
        break;
      // Codes 430 to 444 form five groups of three, with zero-state, typing-state and
      // complete-results endings in that order for each group. In the sampled array, 622 is
      // inserted after 432, and 883 after 435.
      case 430:
        eventName = "PeopleUnifiedSearchPageZeroStateLatency";
        break;
      case 431:
        eventName = "PeopleUnifiedSearchPageTypingStateLatency";
        break;
      case 432:
        eventName = "PeopleUnifiedSearchPageCompleteResultsLatency";
        break;
      case 433:
        eventName = "TransactionUnifiedSearchPageZeroStateLatency";
        break;
      case 434:
        eventName = "TransactionUnifiedSearchPageTypingStateLatency";
        break;
      case 435:
        eventName = "TransactionUnifiedSearchPageCompleteResultsLatency";
        break;
      case 436:
        eventName = "UnscopedUnifiedSearchPageZeroStateLatency";
        break;
      case 437:
        eventName = "UnscopedUnifiedSearchPageTypingStateLatency";
        break;
      case 438:
        eventName = "UnscopedUnifiedSearchPageCompleteResultsLatency";
        break;
      case 439:
        eventName = "MerchantUnifiedSearchPageZeroStateLatency";
        break;
      case 440:
        eventName = "MerchantUnifiedSearchPageTypingStateLatency";
        break;
      case 441:
        eventName = "MerchantUnifiedSearchPageCompleteResultsLatency";
        break;
      case 442:
        eventName = "OfferUnifiedSearchPageZeroStateLatency";
        break;
      case 443:
        eventName = "OfferUnifiedSearchPageTypingStateLatency";
        break;
      case 444:
        eventName = "OfferUnifiedSearchPageCompleteResultsLatency";
        break;
      case 445:
        eventName = "PeoplePickerPagePartialResultsLoad";
        break;
      case 446:
        eventName = "PeoplePickerPageCompleteResultsLoad";
        break;
      case 447:
        eventName = "TestFixtureSetupLatency";
        break;
      case 448:
        eventName = "NotificationOnThreadReceiptLatency";
        break;
      case 449:
        eventName = "LocalSearchResultsLoad";
        break;
      case 450:
        eventName = "PopulousSearchResultsLoad";
        break;
      case 451:
        eventName = "HeadsUpContainerLoadLatency";
        break;
      case 452:
        eventName = "ScannerClosingFromButtonLatency";
        break;
      case 453:
        eventName = "ScannerClosingFromSwipingLatency";
        break;
      case 454:
        eventName = "SmartHelpConvoBotMessageReplyLatency";
        break;
      case 455:
        eventName = "ContactPickerSearchPartialResultsLoad";
        break;
      case 456:
        eventName = "ContactPickerSearchCompleteResultsLoad";
        break;
      case 457:
        eventName = "IncentiveChannelNpdPaginationLatency";
        break;
      case 458:
        eventName = "AppStartToPayFlowLatency";
        break;
      case 459:
        eventName = "CreditCardRepaymentPageLoadLatency";
        break;
      case 460:
        eventName = "CreditCardRepaymentPageRepaymentDetailsLoadLatency";
        break;
      // Codes 461 and 462 have no case, so both resolve to "null".
      case 463:
        eventName = "MultiVpaAfterAddFopFlowCreateNewPinE2ELatency";
        break;
      case 464:
        eventName = "MultiVpaAfterAddFopFlowWithExistingPinE2ELatency";
        break;
      case 465:
        // The literal sits on the next line only for length. It is a single string with no
        // concatenation, and code 465 is in the sampled array between 464 and 466.
        eventName =
            "MultiVpaAfterAddFopFlowCreatePinAndRegisterWithAddingMultiVpasLatency";
        break;
      case 466:
        // Wrapped for length like case 465. Code 466 directly follows 465 in the sampled array,
        // and the two names use the same words in a different order.
        eventName =
            "MultiVpaAfterAddFopFlowRegisterWithExistingPinAndAddMultiVpasLatency";
        break;
      case 467:
        eventName = "VoucherDetailsFsPageAssetLoadLatency";
        break;
      // Code 468 has no case and resolves to "null".
      case 469:
        eventName = "PayFlowSuccessPageSplitButtonLatency";
        break;
      case 470:
        eventName = "UpiPaymentMethodEnterCardDetailsLatency";
        break;
      case 471:
        eventName = "ScannerAnyQrDelayLatency";
        break;
      case 472:
        eventName = "ScannerNonGPayQrDelayLatency";
        break;
      case 473:
        eventName = "OobeGetConstellationIidTokenLatency";
        break;
      case 474:
        eventName = "OobeGetConstellationDroidGuardLatency";
        break;
      case 475:
        eventName = "OobeReadConstellationPhoneNumberOverallLatency";
        break;
      case 476:
        eventName = "EmoneyCardFetchLatency";
        break;
      case 477:
        eventName = "SuggestedChannelHomeToolbarFreshLoadLatency";
        break;
      case 478:
        eventName = "SuggestedChannelBusinessDiscoveryTabLoadLatency";
        break;
      case 479:
        eventName = "SuggestedChannelBusinessDiscoveryTabFreshLoadLatency";
        break;
      // Codes 480 and 481 have no case, so both resolve to "null".
      case 482:
        eventName = "SuggestedChannelLoadBatcherLoadLatency";
        break;
      case 483:
        eventName = "SuggestedChannelLoadBatcherFreshLoadLatency";
        break;
      case 484:
        eventName = "SuggestedChannelHomeToolbarLoadLatency";
        break;
      case 485:
        eventName = "ScanCardPluginScanCardDetailsLatency";
        break;
      case 486:
        eventName = "PaymentsServiceLatency_loadWebPaymentDataWithEncryptedParams";
        break;
      case 487:
        eventName = "FaqHelpPageLoadLatency";
        break;
      case 488:
        eventName = "ServerDrivenDialogPromptLoadLatency";
        break;
      case 489:
        eventName = "ServerDrivenDialogPromptTimeSpent";
        break;
      case 490:
        eventName = "ArScanSuccessLatency";
        break;
      case 491:
        eventName = "SmsPluginSendSmsLatency";
        break;
      case 492:
        eventName = "SmsPluginSendBackgroundSmsLatency";
        break;
      case 493:
        eventName = "SmsPluginCanSendBackgroundSmsLatency";
        break;
      case 494:
        eventName = "PayFlowAccountLinkingLatency";
        break;
      // Codes 495 and 496 have no case, so both resolve to "null".
      case 497:
        eventName = "UpiLibExecuteLatency";
        break;
      case 498:
        eventName = "PayFlowDisplayErrorAfterMpinLatency";
        break;
      case 499:
        eventName = "PayFlowLocationMetadataLatency";
        break;
      case 500:
        eventName = "P2pHomeRecentContactsLatency";
        break;
      case 501:
        eventName = "TargetedBacksplashInitUserVisibleLoad";
        break;
      case 502:
        eventName = "TargetedBacksplashUserVisibleLoadingStateDuration";
        break;
      case 503:
        eventName = "TargetedBacksplashLoadingStateDuration";
        break;
      case 504:
        eventName = "PostActivityLoadLatency";
        break;
      case 505:
        eventName = "OobeWaitPhenotypeSyncAfterConstellationVerifyPhoneNumberLatency";
        break;
      case 506:
        eventName = "OobeWaitPhenotypeSyncAfterOTPVerifyPhoneNumberLatency";
        break;
      case 507:
        eventName = "RepeatRechargeBottomSheetPlanIdMatchLoadLatency";
        break;
      case 508:
        eventName = "PayFlowUpiPinPageShowUpExcludeUserInteractionLatency";
        break;
      case 509:
        eventName = "HeadsUpContainerTwoStalenessLoadLatency";
        break;
      // Codes 510 to 515 share one prefix. The sampled array orders them as 511, 512, 513, 510,
      // 514, 515, so 510 is not first there.
      case 510:
        eventName = "RemittanceQuoteFetchLatency";
        break;
      case 511:
        eventName = "RemittanceBuyFlowLatency";
        break;
      case 512:
        eventName = "RemittanceSendSuccessE2ELatency";
        break;
      case 513:
        eventName = "RemittanceChallengeHandlingLatency";
        break;
      case 514:
        eventName = "RemittanceQuotePageUserWait";
        break;
      case 515:
        eventName = "RemittanceQuoteDetailsFetchLatency";
        break;
      case 516:
        eventName = "RootClientSignalRuleEvaluationLatency";
        break;
      case 517:
        eventName = "LeafClientSignalRuleEvaluationLatency";
        break;
      // Codes 518 and 519 have no case and resolve to "null". Codes 520 to 523 share one prefix,
      // and the sampled array inserts 642 after 520 and follows 523 with 900 and 570.
      case 520:
        eventName = "SmsInferenceServiceE2ELatency";
        break;
      case 521:
        eventName = "SmsInferenceServiceFilterLatency";
        break;
      case 522:
        eventName = "SmsInferenceServiceParseLatency";
        break;
      case 523:
        eventName = "SmsInferenceServiceInferenceLatency";
        break;
      case 524:
        eventName = "GuidedModalTriggerCheckLatency";
        break;
      case 525:
        eventName = "GuidedModalDisplayDurationLatency";
        break;
      case 526:
        eventName = "SearchZeroStateRecentsLoadLatency";
        break;
      case 527:
        eventName = "PayToPhoneNumberZeroStateRecentsLoadLatency";
        break;
      case 528:
        eventName = "PayToVpaRecentsLoadLatency";
        break;
      case 529:
        eventName = "HeadsUpContainerInitLoadRpsLandingTopLatency";
        break;
      case 530:
        eventName = "ActivateUpiInternationalFlowE2ELatency";
        break;
      case 531:
        eventName = "UpiPaymentMethodEnterAadhaarCardDetailsLatency";
        break;
      case 532:
        eventName = "BillPayMandateSetUpNavigationLatency";
        break;
      case 533:
        eventName = "RemittanceExecutionCompleteLatency";
        break;
      case 534:
        eventName = "PayFlowUpiInternationalQuotePageLatency";
        break;
      // Codes 535 and 536 are an open/close pair. The same pairing recurs at 538 and 539, 556 and
      // 557, 563 and 564, and 572 and 573, always with open on the lower code.
      case 535:
        eventName = "DiscoverDatabaseOpenLatency";
        break;
      case 536:
        eventName = "DiscoverDatabaseCloseLatency";
        break;
      case 537:
        eventName = "RemittanceEligibilityCheckLatency";
        break;
      case 538:
        eventName = "RewardDatabaseOpenLatency";
        break;
      case 539:
        eventName = "RewardDatabaseCloseLatency";
        break;
      // Codes 540 to 543 continue the UpiLib family. The sampled array inserts 917 between 540 and
      // 541, then continues with 546, 547, 659, 679 and 748.
      case 540:
        eventName = "UpiLibGetUpiLiteBalanceLatency";
        break;
      case 541:
        eventName = "UpiLibIsUpiLiteBoundLatency";
        break;
      case 542:
        eventName = "UpiLibRegisterUpiLiteOnboardingLatency";
        break;
      case 543:
        eventName = "UpiLibRegisterUpiLiteStateLatency";
        break;
      case 544:
        eventName = "ConvoPageLoadLatency";
        break;
      case 545:
        eventName = "ConvoPageLoadWithRpcReturnLatency";
        break;
      case 546:
        eventName = "UpiLibUnBindDeviceLatency";
        break;
      case 547:
        eventName = "UpiLibIsUpiLiteSupportedLatency";
        break;
      // Code 548 has no case and resolves to "null".
      case 549:
        eventName = "RecentlySearchedEntitiesLoad";
        break;
      case 550:
        eventName = "UpiAddPaymentMethodCreateNewPinUsingAadhaarE2ELatency";
        break;
      case 551:
        eventName = "MultiVpaUpiAddPaymentMethodCreateNewPinUsingAadhaarE2ELatency";
        break;
      case 552:
        eventName = "MultiVpaAfterAddFopFlowCreateNewPinUsingAadhaarE2ELatency";
        break;
      case 553:
        eventName = "UpiPaymentMethodSendConsentEnterAadhaarDetailsLatency";
        break;
      // Codes 554 and 555 share a prefix with 655 and 656 and split on maybe-stale versus fresh
      // loads. The sampled array lists all four together as 554, 555, 655, 656.
      case 554:
        eventName = "LEDGMaybeStaleDataSourceLoadLatency";
        break;
      case 555:
        eventName = "LEDGFreshDataSourceLoadLatency";
        break;
      case 556:
        eventName = "ProtoCacheDatabaseOpenLatency";
        break;
      case 557:
        eventName = "ProtoCacheDatabaseCloseLatency";
        break;
      case 558:
        eventName = "RegisterPostOobePhenotypeFlagLatency";
        break;
      case 559:
        eventName = "RegisterSyncPostOobePhenotypeFlagLatency";
        break;
      case 560:
        eventName = "UpiAddCreditCardPaymentMethodWithExistingPinE2ELatency";
        break;
      case 561:
        eventName = "UpiAddCreditCardPaymentMethodCreateNewPinE2ELatency";
        break;
      case 562:
        eventName = "CaptureCardDetailsInNpciCLAndCreateMpinAndRegisterLatency";
        break;
      case 563:
        eventName = "ConversationDatabaseOpenLatency";
        break;
      case 564:
        eventName = "ConversationDatabaseCloseLatency";
        break;
      case 565:
        eventName = "UpiForgotCreditCardPinE2ELatency";
        break;
      case 566:
        eventName = "CaptureCardDetailsInNpciCLAndSetMpinLatency";
        break;
      case 567:
        eventName = "SearchPageInitToConvoPageOpenedLatency";
        break;
      case 568:
        eventName = "PayToPhoneNumberPageInitToConvoPageOpenedLatency";
        break;
      case 569:
        eventName = "PayToVpaPageInitToConvoPageOpenedLatency";
        break;
      case 570:
        eventName = "SmsIncomeInferenceSqlExecutionLatency";
        break;
      case 571:
        eventName = "ConversationInfoDatabaseLoadLatency";
        break;
      case 572:
        eventName = "SubscriptionDatabaseOpenLatency";
        break;
      case 573:
        eventName = "SubscriptionDatabaseCloseLatency";
        break;
      // Codes 574 and 575 differ only in NonZero versus Zero. The sampled array lists them
      // together after 111 and before 306.
      case 574:
        eventName = "ListMandatesRPCNonZeroActiveMandatesLatency";
        break;
      case 575:
        eventName = "ListMandatesRPCZeroActiveMandatesLatency";
        break;
      case 576:
        eventName = "UpiForgotPinUsingAadhaarE2ELatency";
        break;
      case 577:
        eventName = "PayFlowSendE2EWithoutLocationLatency";
        break;
      case 578:
        eventName = "ScannerServerOcrPerFrameLatency";
        break;
      case 579:
        eventName = "ScannerServerOcrSuccessLatency";
        break;
      case 580:
        eventName = "UpiLiteFetchLatency";
        break;
      case 581:
        eventName = "OmniboxRecentsLoadLatency";
        break;
      case 582:
        eventName = "RewardClaimLatency";
        break;
      case 583:
        eventName = "DeactivateUpiInternationalFlowE2ELatency";
        break;
      case 584:
        eventName = "ManageInternationalPaymentsPageLoadLatency";
        break;
      case 585:
        eventName = "MultiVpaDuringRestorePaymentMethodFlowE2ELatency";
        break;
      case 586:
        eventName = "UpiCreditCardFetchLatency";
        break;
      case 587:
        eventName = "UpiLiteReactivationE2ELatency";
        break;
      case 588:
        eventName = "BillPayCategoryLandingPageConversationInfoLoadLatency";
        break;
      case 589:
        eventName = "BillPayCategoryLandingPageConversationInfoNextPageLoadLatency";
        break;
      // Codes 590 to 593 share one prefix. The sampled array splits them, putting 567, 568 and 569
      // between 591 and 592.
      case 590:
        eventName = "OmniboxSearchPhasePartialResultsLoad";
        break;
      case 591:
        eventName = "OmniboxSearchPhaseCompleteResultsLoad";
        break;
      case 592:
        eventName = "OmniboxPageInitToConvoPageOpenedInSearchPhaseLatency";
        break;
      case 593:
        eventName = "OmniboxPageInitToConvoPageOpenedInVpaPhaseLatency";
        break;
      case 594:
        eventName = "PayFlowVerifiedIdentifierDisplayLatency";
        break;
      case 595:
        eventName = "UpiMapperSettingPromptDisplayLatency";
        break;
      case 596:
        eventName = "HomePageSettingPromptEligibilityLatency";
        break;
      case 597:
        eventName = "MultiVpaReactivateInstrumentLatency";
        break;
      case 598:
        eventName = "PayFlowChallengeAsyncCheckLatency";
        break;
      case 599:
        eventName = "PayFlowUpiCredentialsUpiPinPageShowUpLatency";
        break;
      // Codes 600 and 601 share one prefix, and the sampled array lists them together, right after
      // 177 and before 221.
      case 600:
        eventName = "PayFlowMpinFreeTransactionLatency";
        break;
      case 601:
        eventName = "PayFlowMpinFreeDisplayErrorLatency";
        break;
      case 602:
        eventName = "PayFlowUpiCreditCardEmiFlowLatency";
        break;
      // Codes 603 and 604 share a prefix with 608 and 609. The sampled array lists all four in
      // that order, followed by 634 and 843.
      case 603:
        eventName = "PayButtonGetSendOptionsLatency";
        break;
      case 604:
        eventName = "PayButtonUserClickLatency";
        break;
      case 605:
        eventName = "PaymentsServiceLatency_openPaymentMethods";
        break;
      case 606:
        eventName = "PaymentsServiceLatency_openTransactions";
        break;
      case 607:
        eventName = "PaymentsServiceLatency_openSettings";
        break;
      case 608:
        // Wrapped onto the next line only because of length, as one literal. Code 608 is listed in
        // the sampled array between 604 and 609.
        eventName =
            "PayButtonConvoBottonBarSkipUpiMapperCheckSendLoadOptionsUserWaitLatency";
        break;
      case 609:
        eventName = "PayButtonConvoBottonBarSkipUpiMapperCheckGetSendOptionsLatency";
        break;
      case 610:
        eventName = "FetchSelectedIssuersRegistrationInfoLatency";
        break;
      // Code 611 has no case and resolves to "null".
      case 612:
        eventName = "UpiCreditCardEmiFlowE2ELatency";
        break;
      // Code 613 has no case either, so the two single gaps 611 and 613 straddle case 612.
      case 614:
        eventName = "PlaidAccountsListLoadLatency";
        break;
      case 615:
        eventName = "PaymentsServiceLatency_openBillingAccountManager";
        break;
      case 616:
        eventName = "UpiAddCreditCardPaymentMethodCreateNewPinUsingAadhaarE2ELatency";
        break;
      case 617:
        eventName = "UpiForgotCreditCardPinUsingAadhaarE2ELatency";
        break;
      case 618:
        eventName = "EducationLandingSearchPartialResultsLoad";
        break;
      case 619:
        eventName = "EducationLandingSearchCompleteResultsLoad";
        break;
      case 620:
        eventName = "UpiCreditCardEmiFlowSelectAndReviewEmiOperationLatency";
        break;
      case 621:
        eventName = "UpiCreditCardEmiFlowCaptureMpinAndExecuteEmiOperationLatency";
        break;
      case 622:
        eventName = "TransactionUnifiedSearchPageFilterLatency";
        break;
      // Codes 623 to 627 form a run that mirrors names used for codes 51, 52, 550, 61 and 576. The
      // sampled array places 623 and 624 after 560, 625 after 616, and 626 and 627 next to the
      // matching forgot-pin codes.
      case 623:
        eventName = "UpiAddCreditLinePaymentMethodWithExistingPinE2ELatency";
        break;
      case 624:
        eventName = "UpiAddCreditLinePaymentMethodCreateNewPinE2ELatency";
        break;
      case 625:
        eventName = "UpiAddCreditLinePaymentMethodCreateNewPinUsingAadhaarE2ELatency";
        break;
      case 626:
        eventName = "UpiForgotCreditLinePinE2ELatency";
        break;
      case 627:
        eventName = "UpiForgotCreditLinePinUsingAadhaarE2ELatency";
        break;
      // Codes 628 to 631 share one prefix and appear consecutively in the sampled array, after 614
      // and before 635.
      case 628:
        eventName = "TopOffersSwitchCategoryLoadLatency";
        break;
      case 629:
        eventName = "TopOffersHomeModuleLoadLatency";
        break;
      case 630:
        eventName = "TopOffersPageRefreshLatency";
        break;
      case 631:
        eventName = "TopOffersPageLoadLatency";
        break;
      case 632:
        eventName = "HeadsUpOnTapPromptContainerLoadLatency";
        break;
      case 633:
        eventName = "PayFlowJailbreakLatency";
        break;
      case 634:
        eventName = "ConvoRechargeSendLoadOptionsUserWaitLatency";
        break;
      case 635:
        eventName = "PayFlowBillPayLoaderLatency";
        break;
      case 636:
        eventName = "PaymentsServiceLatency_openDocumentCenter";
        break;
      // Codes 637 and 638 share one ending with 665 to 667 and 980 to 981 in the pay-flow group.
      // The sampled array lists 637, 638, 665, 666, 667, 980, 981 in that order.
      case 637:
        eventName = "PayFlowInAppSdkAppStartToOptionsLoadingLatency";
        break;
      case 638:
        eventName = "PayFlowUpiIntentAppStartToOptionsLoadingLatency";
        break;
      case 639:
        eventName = "ConvoProfilePageLoadLatency";
        break;
      case 640:
        eventName = "ConvoProfilePageLoadWithoutCacheLatency";
        break;
      case 641:
        eventName = "PayFlowFetchUpiLiteDetailsForSendOptionsLatency";
        break;
      case 642:
        eventName = "SmsInferenceServiceFetchConfigsLatency";
        break;
      case 643:
        eventName = "FetchAdditionalSubscriptionInfoLatency";
        break;
      case 644:
        eventName = "UpiCreditLineFetchLatency";
        break;
      case 645:
        eventName = "ListPullModeVouchersLatency";
        break;
      case 646:
        eventName = "PickPullModeVoucherLatency";
        break;
      case 647:
        eventName = "HeadsUpContainerInitLoadRechargeLandingTopLatency";
        break;
      // Codes 648 and 649 share a prefix, and the sampled array lists them together after 507 and
      // before 708.
      case 648:
        eventName = "RechargeLandingTopContactsInitLoadLatency";
        break;
      case 649:
        eventName = "RechargeLandingOperatorsInitLoadLatency";
        break;
      case 650:
        eventName = "PayFlowCheckBalanceLatency";
        break;
      case 651:
        eventName = "PayFlowLoadBalanceAfterEnteringMpinLatency";
        break;
      // Codes 652 and 653 differ only in Paid versus Unpaid, and the sampled array lists them as
      // an adjacent pair.
      case 652:
        eventName = "EntitySubscriptionBadgeLocalStatusServiceMarkAsPaidLatency";
        break;
      case 653:
        eventName = "EntitySubscriptionBadgeLocalStatusServiceMarkAsUnpaidLatency";
        break;
      case 654:
        eventName = "HeadsUpContainerInitLoadBillPayCategoryLandingTopLatency";
        break;
      case 655:
        eventName = "LEDGLoadBatcherMaybeStaleLoadLatency";
        break;
      case 656:
        eventName = "LEDGLoadBatcherFreshLoadLatency";
        break;
      case 657:
        eventName = "AppLockSkipRulesEvaluationLatency";
        break;
      // Codes 657, 658, 660 and 661 share a prefix with 247 to 249 and 283 to 285, while 659
      // between them belongs to the UpiLib family. The sampled array lists 404, 657, 658, 660, 661
      // without 659.
      case 658:
        eventName = "AppLockSkipRulesIfExistsEvaluationLatency";
        break;
      case 659:
        eventName = "UpiLibGetClVersionLatency";
        break;
      case 660:
        eventName = "AppLockInAppSdkSkipRuleLatency";
        break;
      case 661:
        eventName = "AppLockDeepLinkSkipRuleLatency";
        break;
      case 662:
        eventName = "CardUsageSettingsPageLoadLatency";
        break;
      case 663:
        eventName = "UpiIntentInitialLinkLatency";
        break;
      case 664:
        eventName = "SelectBankPageSelectFirstIssuerLatency";
        break;
      case 665:
        eventName = "PayFlowUpiIntentAppStartToUriReceivedLatency";
        break;
      case 666:
        eventName = "PayFlowUpiIntentUriReceivedToOptionsLoadingLatency";
        break;
      case 667:
        eventName = "PayFlowUpiIntentColdStartLatency";
        break;
      case 668:
        eventName = "ListEntityDisplayGroupsFreshLoad";
        break;
      case 669:
        eventName = "ActivateForeignInwardRemittanceFlowE2ELatency";
        break;
      case 670:
        eventName = "DeactivateForeignInwardRemittanceFlowE2ELatency";
        break;
      case 671:
        eventName = "IndiaRecentTransactionsModuleLoadLatency";
        break;
      case 672:
        eventName = "DelegatePaymentsContactSearchPartialResultsLoad";
        break;
      case 673:
        eventName = "DelegatePaymentsContactSearchCompleteResultsLoad";
        break;
      case 674:
        eventName = "UpiLiteDeregistrationE2ELatency";
        break;
      case 675:
        eventName = "HeadsUpContainerInitLoadGiftCardLandingLatency";
        break;
      case 676:
        eventName = "AddFopLandingPageLoadLatency";
        break;
      case 677:
        eventName = "GetInAppMessagingPresentationLoadBatcherLoadLatency";
        break;
      case 678:
        eventName = "GetInAppMessagingPresentationLoadBatcherFreshLoadLatency";
        break;
      case 679:
        eventName = "UpiLibOfflineTxnFlowLatency";
        break;
      case 680:
        eventName = "VoiceInputPageSpeechRecognitionLatency";
        break;
      case 681:
        eventName = "CheckBalancePageTimeSpent";
        break;
      // Codes 682 to 696 form three runs of five, each using the same five endings in the same
      // order for a different tab. Codes 911 to 915 repeat the pattern for a fourth tab. The
      // sampled array keeps each run of five together.
      case 682:
        eventName = "HomePageHomeTabForegroundOnlyLoadLatency";
        break;
      case 683:
        eventName = "HomePageHomeTabLoadLatency";
        break;
      case 684:
        eventName = "HomePageHomeTabOnLaunchLoadLatency";
        break;
      case 685:
        eventName = "HomePageHomeTabFreshLoadLatency";
        break;
      case 686:
        eventName = "HomePageHomeTabForegroundOnlyUserVisibleLoad";
        break;
      case 687:
        eventName = "HomePageMoneyTabForegroundOnlyLoadLatency";
        break;
      case 688:
        eventName = "HomePageMoneyTabLoadLatency";
        break;
      case 689:
        eventName = "HomePageMoneyTabOnLaunchLoadLatency";
        break;
      case 690:
        eventName = "HomePageMoneyTabFreshLoadLatency";
        break;
      case 691:
        eventName = "HomePageMoneyTabForegroundOnlyUserVisibleLoad";
        break;
      case 692:
        eventName = "HomePageProfileTabForegroundOnlyLoadLatency";
        break;
      case 693:
        eventName = "HomePageProfileTabLoadLatency";
        break;
      case 694:
        eventName = "HomePageProfileTabOnLaunchLoadLatency";
        break;
      case 695:
        eventName = "HomePageProfileTabFreshLoadLatency";
        break;
      case 696:
        eventName = "HomePageProfileTabForegroundOnlyUserVisibleLoad";
        break;
      // Codes 697 to 700 form two pairs that differ in Initial versus Active. The sampled array
      // lists 699 and 700 near its head but puts 697 and 698 much later, after 363.
      case 697:
        eventName = "HomePageInitialTabColdStartLatency";
        break;
      case 698:
        eventName = "HomePageActiveTabColdStartLatency";
        break;
      case 699:
        eventName = "HomePageInitialTabVisibleAndLoadedLatency";
        break;
      case 700:
        eventName = "HomePageActiveTabVisibleAndLoadedLatency";
        break;
      case 701:
        eventName = "PullModeVoucherCtaSectionLoadLatency";
        break;
      // Codes 702 to 704 share one prefix. The sampled array orders them as 703, 702, 704.
      case 702:
        eventName = "HomeUpiLiteButtonLoadLatency";
        break;
      case 703:
        eventName = "HomeUpiIdButtonLoadLatency";
        break;
      case 704:
        eventName = "HomeUpiModuleLoadLatency";
        break;
      // Codes 705 to 707 extend one stem, and the sampled array places them right after the 687 to
      // 691 run.
      case 705:
        eventName = "HomePageMoneyTabInlineCheckBalanceLatency";
        break;
      case 706:
        eventName = "HomePageMoneyTabInlineCheckBalanceLoadBalanceAfterMpinLatency";
        break;
      case 707:
        eventName = "HomePageMoneyTabInlineCheckBalanceGetAccountBalanceOptionLatency";
        break;
      case 708:
        eventName = "RechargeLandingSearchZeroStateToTapLatency";
        break;
      case 709:
        eventName = "UpiRestoreMultipleFopsFlowE2ELatency";
        break;
      case 710:
        eventName = "UpiRestoreMultipleFopsReactivateInstrumentsLatency";
        break;
      // Codes 711 to 714 share the TimeSpent ending with 732, 759, 760 and 765. The sampled array
      // lists 711, 712, 713, 714, 732, 759, 760, 765 together.
      case 711:
        eventName = "PayFlowSuccessPageTimeSpent";
        break;
      case 712:
        eventName = "RewardPageTimeSpent";
        break;
      case 713:
        eventName = "TransactionHistoryPageTimeSpent";
        break;
      case 714:
        eventName = "HomePageTimeSpent";
        break;
      // Codes 715 to 719 each have a twin at 803 to 807 whose name adds DarkLaunch. The sampled
      // array interleaves them, so 715 is followed by 803 after several other codes, then 716 by
      // 804, 717 by 805, 718 by 806 and 719 by 807.
      case 715:
        eventName = "CheckBalanceBottomNativeBannerAdsViewTime";
        break;
      case 716:
        eventName = "PayFlowSuccessBottomNativeBannerAdsViewTime";
        break;
      case 717:
        eventName = "HomeBottomFoldAdsNativeBannerAdsViewTime";
        break;
      case 718:
        eventName = "RewardsChannelTopNativeBannerAdsViewTime";
        break;
      case 719:
        eventName = "TransactionHistoryPageNativeBannerAdsViewTime";
        break;
      case 720:
        eventName = "ProfilePageRewardTileLoadLatency";
        break;
      case 721:
        eventName = "TargetedBacksplashTapToFullPageAnimationLatency";
        break;
      // Codes 722 to 726 share one prefix, and the sampled array lists them together right after
      // 707.
      case 722:
        eventName = "FinancialSnapshotInitialLoadLatency";
        break;
      case 723:
        eventName = "FinancialSnapshotInitialFreshLoadLatency";
        break;
      case 724:
        eventName = "FinancialSnapshotSubsequentLoadLatency";
        break;
      case 725:
        eventName = "FinancialSnapshotSubsequentFreshLoadLatency";
        break;
      case 726:
        eventName = "FinancialSnapshotForceFetchLoadLatency";
        break;
      case 727:
        eventName = "HomePageCheckBalanceTileOnTapNavigationLatency";
        break;
      // Codes 728 to 731 and 733 to 739 appear in the sampled array after 1046, near its tail,
      // rather than in numeric position. Code 732 is elsewhere, after 714.
      case 728:
        eventName = "HomePageLatencySinceStartup";
        break;
      case 729:
        eventName = "BusinessSelectorPageLatencySinceStartup";
        break;
      case 730:
        eventName = "AccountPageLatencySinceStartup";
        break;
      case 731:
        eventName = "NotificationRoutePushLatencySinceStartup";
        break;
      case 732:
        eventName = "OfferPageTimeSpent";
        break;
      case 733:
        eventName = "HomePageComponentConfigLoadLatency";
        break;
      case 734:
        eventName = "HomePageTransactionsLoadLatency";
        break;
      case 735:
        eventName = "SettlementStatementDownloadLatency";
        break;
      case 736:
        eventName = "QRCodeDisplayLatency";
        break;
      case 737:
        eventName = "DeepLinkRoutePushLatencySinceStartup";
        break;
      case 738:
        eventName = "OobeFlowStartLatencySinceStartup";
        break;
      case 739:
        eventName = "MerchantInReviewPageLatencySinceStartup";
        break;
      // Codes 740 and 741 share one prefix, and the sampled array lists them together, followed by
      // 742 to 746.
      case 740:
        eventName = "VideoAdsVideoLoadLatency";
        break;
      case 741:
        eventName = "VideoAdsVideoViewTime";
        break;
      // Codes 742 to 746 form an unbroken run. The sampled array continues past them with 901, 902
      // and 903, which share the DelegatePayments prefix of 743 to 746.
      case 742:
        eventName = "UpiCircleRelationshipsPageLoadLatency";
        break;
      case 743:
        eventName = "DelegatePaymentsAddRelationshipFlowE2ELatency";
        break;
      case 744:
        eventName = "DelegatePaymentsApproveRelationshipFlowE2ELatency";
        break;
      case 745:
        eventName = "DelegatePaymentsRejectRelationshipFlowE2ELatency";
        break;
      case 746:
        eventName = "DelegatePaymentsDeleteRelationshipFlowE2ELatency";
        break;
      case 747:
        eventName = "PayFlowSendLoadOptionsFailureUserWaitLatency";
        break;
      case 748:
        eventName = "UpiLibIsUpiLiteOfflineSupportedLatency";
        break;
      // Codes 749 to 758 repeat several UpiLib operations with ForCbdc or Cbdc in the name. The
      // sampled array lists 800 just before 749, then 749 to 758 in order, then 918.
      case 749:
        eventName = "UpiLibGetChallengeForCbdcLatency";
        break;
      case 750:
        eventName = "UpiLibGetCredentialForCbdcLatency";
        break;
      case 751:
        eventName = "UpiLibRegisterAppForCbdcLatency";
        break;
      case 752:
        eventName = "UpiLibExecuteForCbdcLatency";
        break;
      case 753:
        eventName = "UpiLibGetCbdcBalanceLatency";
        break;
      case 754:
        eventName = "UpiLibIsCbdcBoundLatency";
        break;
      case 755:
        eventName = "UpiLibRegisterCbdcOnboardingLatency";
        break;
      case 756:
        eventName = "UpiLibRegisterCbdcStateLatency";
        break;
      case 757:
        eventName = "UpiLibUnBindDeviceForCbdcLatency";
        break;
      case 758:
        eventName = "UpiLibIsCbdcSupportedLatency";
        break;
      case 759:
        eventName = "RewardDetailsPageTimeSpent";
        break;
      case 760:
        eventName = "ListPullModeVouchersPageTimeSpent";
        break;
      // Codes 761 to 764 share one prefix, and the sampled array lists them in order, followed by
      // 766 and 767.
      case 761:
        eventName = "UpiVoucherCreationFlowE2ELatency";
        break;
      case 762:
        eventName = "UpiVoucherActivationE2ELatency";
        break;
      case 763:
        eventName = "UpiVoucherResetMpinE2ELatency";
        break;
      case 764:
        eventName = "UpiVoucherCheckBalanceE2ELatency";
        break;
      case 765:
        eventName = "ReelPageTimeSpent";
        break;
      // Codes 766 and 767 differ only in Before versus After, and the sampled array lists them
      // together before 961 and 962.
      case 766:
        eventName = "CheckBalancePageBeforeUpiPinLatency";
        break;
      case 767:
        eventName = "CheckBalancePageAfterUpiPinLatency";
        break;
      case 768:
        eventName = "RechargeCreateSubscriptionLatency";
        break;
      case 769:
        eventName = "IncentiveChannelInitialLoadLatency";
        break;
      case 770:
        eventName = "SuggestedChannelDiscoveryModuleLoadLatency";
        break;
      case 771:
        eventName = "SuggestedChannelDiscoveryModuleFreshLoadLatency";
        break;
      // Codes 772 to 777 form three pairs, each split into First and Subsequent. The sampled array
      // lists all six in order after 922.
      case 772:
        eventName = "UpiLiteAutoTopUpFirstExecutionNotificationLatency";
        break;
      case 773:
        eventName = "UpiLiteAutoTopUpSubsequentExecutionNotificationLatency";
        break;
      case 774:
        eventName = "UpiLiteAutoTopUpFirstExecutionBackgroundNotificationLatency";
        break;
      case 775:
        eventName = "UpiLiteAutoTopUpSubsequentExecutionBackgroundNotificationLatency";
        break;
      case 776:
        eventName = "UpiLiteAutoTopUpFirstExecutionBalanceUpdateLatency";
        break;
      case 777:
        eventName = "UpiLiteAutoTopUpSubsequentExecutionBalanceUpdateLatency";
        break;
      case 778:
        eventName = "IndiaTapLandingPageCardsTabLoadLatency";
        break;
      case 779:
        eventName = "IndiaTapLandingPageCardsTabEnableNfcE2ELatency";
        break;
      // Codes 780 to 783 form two pairs that differ by the word Fresh, and the sampled array lists
      // them in order right after 31.
      case 780:
        eventName = "ProfilePageReferralButtonFreshLoadLatency";
        break;
      case 781:
        eventName = "ProfilePageReferralButtonLoadLatency";
        break;
      case 782:
        eventName = "ProfilePageRewardButtonFreshLoadLatency";
        break;
      case 783:
        eventName = "ProfilePageRewardButtonLoadLatency";
        break;
      case 784:
        eventName = "PayFlowCbdcPinPageLoadLatency";
        break;
      case 785:
        eventName = "SpeechRecognitionServiceInitializationLatency";
        break;
      case 786:
        eventName = "HeadsUpContainerInitLoadBillPayMerchantLandingLatency";
        break;
      case 787:
        eventName = "BillPayMerchantLandingPageLoadLatency";
        break;
      case 788:
        eventName = "OobeSetConstellationConsentLatency";
        break;
      case 789:
        eventName = "RechargeCreateSubscriptionWithAutoDetectionLatency";
        break;
      // Codes 790 to 795 share a stem. The sampled array puts 844 between 792 and 793 and follows
      // 795 with 873.
      case 790:
        eventName = "AddCbdcWalletE2ELatency";
        break;
      case 791:
        eventName = "AddCbdcWalletSetPinLatency";
        break;
      case 792:
        eventName = "AddCbdcWalletUpdateKycLatency";
        break;
      case 793:
        eventName = "CbdcWalletHomePageLoadLatency";
        break;
      case 794:
        eventName = "CbdcWalletTopupE2ELatency";
        break;
      case 795:
        eventName = "CbdcWalletUnloadE2ELatency";
        break;
      case 796:
        eventName = "RegisterNonCriticalPostOobePhenotypeFlagFailureLatency";
        break;
      case 797:
        eventName = "RegisterCriticalPostOobePhenotypeFlagFailureLatency";
        break;
      case 798:
        eventName = "ConvoPageInitToPayButtonPressedLatency";
        break;
      case 799:
        eventName = "CbdcFetchLatency";
        break;
      case 800:
        eventName = "UpiLibGetConsentDataLatency";
        break;
      case 801:
        eventName = "OobePanCardDetectionLatency";
        break;
      case 802:
        eventName = "PayFlowIndiaTokenizedCard3dsOtpLatency";
        break;
      // Codes 803 to 807 are the DarkLaunch twins of 715 to 719. Their names equal the earlier
      // ones plus that suffix, so prefix matching on a name alone cannot tell the two apart.
      case 803:
        eventName = "CheckBalanceBottomNativeBannerAdsViewTimeDarkLaunch";
        break;
      case 804:
        eventName = "PayFlowSuccessBottomNativeBannerAdsViewTimeDarkLaunch";
        break;
      case 805:
        eventName = "HomeBottomFoldAdsNativeBannerAdsViewTimeDarkLaunch";
        break;
      case 806:
        eventName = "RewardsChannelTopNativeBannerAdsViewTimeDarkLaunch";
        break;
      case 807:
        eventName = "TransactionHistoryPageNativeBannerAdsViewTimeDarkLaunch";
        break;
      // Codes 808 and 809 appear together in the sampled array, between 869 and 886.
      case 808:
        eventName = "RegisterUserThroughDeviceBindingDroidGuardBlobLatency";
        break;
      case 809:
        eventName = "GetRestoreEligibilityDroidGuardBlobLatency";
        break;
      // Codes 810 and 811 have no case, so both resolve to "null".
      case 812:
        eventName = "RechargeCreateSubscriptionEndToEndLatency";
        break;
      // Codes 813 and 814 share a prefix with 798 and 836. The sampled array orders them as 798,
      // 813, 836, 814.
      case 813:
        eventName = "ConvoPageLCIBERStartedToPayButtonPressedLatency";
        break;
      case 814:
        eventName = "ConvoPageInitToValidConvoInfoLatency";
        break;
      case 815:
        eventName = "ConvoPageUpiMapperLoadingBottomSheetDuration";
        break;
      case 816:
        eventName = "AdvertisingIdResolverLatency";
        break;
      case 817:
        eventName = "MomentsBackgroundPrefetchLatency";
        break;
      // Codes 818, 819 and 820 appear near the tail of the sampled array after 801, well away from
      // 817 and 821.
      case 818:
        eventName = "SodaQueryServiceStatusLatency";
        break;
      case 819:
        eventName = "SodaCheckModelAvailabilityLatency";
        break;
      case 820:
        eventName = "SodaRecognitionSessionLatency";
        break;
      // Codes 821 to 823 share one prefix, and the sampled array lists them together after 797.
      case 821:
        eventName = "PhoneVerificationServiceInitiateOnboardingClientServicesUpdateLatency";
        break;
      case 822:
        eventName = "PhoneVerificationServiceVerifyOtpClientServicesUpdateLatency";
        break;
      case 823:
        eventName = "PhoneVerificationServiceRegisterCriticalPostOobePhenotypeFlagLatency";
        break;
      case 824:
        eventName = "UpiTapAndPayNfcTapLatency";
        break;
      case 825:
        eventName = "MomentsFetchingFromNotificationLatency";
        break;
      case 826:
        eventName = "MomentsImmersiveViewAvatarColorExtractionLatency";
        break;
      // Code 827 has no case and resolves to "null".
      case 828:
        eventName = "MomentsImmersiveViewTimeSpent";
        break;
      case 829:
        eventName = "OobeSelectAccountModuleLatency";
        break;
      case 830:
        eventName = "TransactionHistoryPageLoadFromMoneyTabLatency";
        break;
      case 831:
        eventName = "TransactionHistoryPageLoadFromCheckBalancePageLatency";
        break;
      case 832:
        eventName = "TransactionHistoryPageLoadFromMomentsImmersiveViewLatency";
        break;
      case 833:
        eventName = "IndiaRecentTransactionsModuleInMoneyTabLoadLatency";
        break;
      case 834:
        eventName = "IndiaRecentTransactionsModuleInCheckBalancePageLoadLatency";
        break;
      // Code 835 has no case and resolves to "null".
      case 836:
        eventName = "ConvoPageLCIBERLatency";
        break;
      // Codes 837 to 841 alternate between two stems. The sampled array lists all five in numeric
      // order after 828.
      case 837:
        eventName = "ReactivateCbdcWalletFlowViaResetPinE2ELatency";
        break;
      case 838:
        eventName = "ReactivateWalletPageViaResetPinLatency";
        break;
      case 839:
        eventName = "ReactivateCbdcWalletFlowViaForgotPinE2ELatency";
        break;
      case 840:
        eventName = "ReactivateWalletPageViaForgotPinLatency";
        break;
      case 841:
        eventName = "ReactivateCbdcWalletFlowWithNoKycE2ELatency";
        break;
      case 842:
        eventName = "OobeReverificationPhenotypeSyncLatency";
        break;
      case 843:
        eventName = "ConvoRechargePageInitToPlanTappedLatency";
        break;
      case 844:
        eventName = "CbdcWalletForgotPinE2ELatency";
        break;
      case 845:
        eventName = "GoogleBannerAdsUserPerceivedLoadLatency";
        break;
      // Codes 846 to 853 mostly share one phrase in their names. The sampled array scatters them:
      // 846 and 847 follow 400, 849 follows 401, 848 follows 403, 853 follows 201, 850 follows
      // 863, and 851 and 852 follow 958.
      case 846:
        eventName = "OobeRegisterUserThroughDeviceBindingReferralSourceLatency";
        break;
      case 847:
        eventName = "OobeRegisterUserThroughDeviceBindingUpiDeviceInfoLatency";
        break;
      case 848:
        eventName = "OobeRegisterUserThroughDeviceBindingDeviceDetailsLatency";
        break;
      case 849:
        eventName = "RegisterUserThroughDeviceBindingClientServicesUpdateLatency";
        break;
      case 850:
        // Wrapped for length only, as one string literal. Code 850 is listed in the sampled array
        // right after 863, whose name shares its opening words.
        eventName =
            "OobeWaitPhenotypeSyncAfterRegisterUserThroughDeviceBindingLatency";
        break;
      case 851:
        eventName = "RegisterUserThroughDeviceBindingSinglePspLatency";
        break;
      case 852:
        eventName = "RegisterUserThroughDeviceBindingMultiPspLatency";
        break;
      case 853:
        eventName = "OobeRegisterUserThroughDeviceBindingAndRestoreFopOverallLatency";
        break;
      // Codes 854 to 857 share one prefix, and the sampled array lists them in order between 852
      // and 56.
      case 854:
        eventName = "MobileTerminatedDeviceBindingSmsRetrieverStartLatency";
        break;
      case 855:
        eventName = "MobileTerminatedDeviceBindingOtpStreamListenLatency";
        break;
      case 856:
        eventName = "MobileTerminatedDeviceBindingOtpGenerationLatency";
        break;
      case 857:
        eventName = "MobileTerminatedDeviceBindingOtpValidationLatency";
        break;
      // Codes 858 to 860 share one prefix, and the sampled array places them together after 975
      // and before 944.
      case 858:
        eventName = "ContextualActionSectionRewardButtonFirstLoadLatency";
        break;
      case 859:
        eventName = "ContextualActionSectionRewardButtonReloadLatency";
        break;
      case 860:
        eventName = "ContextualActionSectionRewardButtonFirstLoadFreshLoad";
        break;
      case 861:
        eventName = "OobeOptimisticPhenotypeSyncWaitForUserCohortPrefetchLatency";
        break;
      case 862:
        eventName = "GoogleBannerAdsDynamicColorSchemeLoadLatency";
        break;
      case 863:
        // Wrapped onto its own line because of length. Code 863 is in the sampled array between
        // 506 and 850.
        eventName =
            "OobeWaitOptimisticPhenotypeSyncBeforeRegisterUserThroughDeviceBindingLatency";
        break;
      case 864:
        eventName = "DownloadStatementBottomSheetDownloadE2ELatency";
        break;
      case 865:
        eventName = "HomeBacksplashAdsViewTime";
        break;
      // Codes 866 to 868 share a prefix with 141. The sampled array lists 141, 866, 867, 868
      // together.
      case 866:
        eventName = "TapAndPayOverrideDefaultCardLatency";
        break;
      case 867:
        eventName = "TapAndPayRestoreDefaultCardLatency";
        break;
      case 868:
        eventName = "TapAndPaySetDefaultCardLatency";
        break;
      // Codes 869 to 872 share a phrase that recurs in their names. The sampled array splits them:
      // 869 follows 849, 870 and 871 follow 842, and 872 follows 505.
      case 869:
        eventName = "ReuseWpsVerificationClientServicesUpdateLatency";
        break;
      case 870:
        eventName = "OobeReuseWpsVerificationSkipOtpLatency";
        break;
      case 871:
        eventName = "OobeReuseWpsVerificationFallbackOtpLatency";
        break;
      case 872:
        eventName = "OobeWaitPhenotypeSyncAfterReuseWpsVerifyPhoneNumberLatency";
        break;
      case 873:
        eventName = "CbdcWalletDeregisterE2ELatency";
        break;
      case 874:
        eventName = "PayFlowSuccessPageSeeDetailsButtonLatency";
        break;
      // Codes 875 to 878 share one prefix with 864. The sampled array orders them as 864, 875,
      // 876, 877, 878, then 874.
      case 875:
        eventName = "DownloadStatementBottomSheetFopLogoLoadLatency";
        break;
      case 876:
        eventName = "DownloadStatementBottomSheetPdfGenerationLatency";
        break;
      case 877:
        eventName = "DownloadStatementBottomSheetPdfRenderLatency";
        break;
      case 878:
        eventName = "DownloadStatementBottomSheetPdfWriteLatency";
        break;
      case 879:
        eventName = "GoogleBannerAdsAppAdClickPingLatency";
        break;
      case 880:
        eventName = "GoogleBannerAdsTapActionLatency";
        break;
      case 881:
        eventName = "GoogleBannerAdsConfigLoadLatency";
        break;
      case 882:
        eventName = "RiskServiceLatency_settingsSecureAndroidDeviceId";
        break;
      case 883:
        eventName = "TransactionTrendsCardLatency";
        break;
      case 884:
        eventName = "BillPaymentButtonTapToPaymentSuccessLatency";
        break;
      case 885:
        eventName = "BillPaymentValidationLatency";
        break;
      case 886:
        eventName = "FetchPspRegistrationStatusDroidGuardBlobLatency";
        break;
      case 887:
        eventName = "OobeBlockingFetchUserInformationOverallLatency";
        break;
      case 888:
        eventName = "OobeStorePspRegistrationStatusOverallLatency";
        break;
      case 889:
        eventName = "OobeRestoreFopOverallLatency";
        break;
      // Codes 890 to 892 share one prefix with 862 and 985. The sampled array lists 862, 890, 891,
      // 892, 985 together.
      case 890:
        eventName = "GoogleBannerAdsGetQuerySignalLatency";
        break;
      case 891:
        eventName = "GoogleBannerAdsGetViewSignalLatency";
        break;
      case 892:
        eventName = "GoogleBannerAdsGetClickSignalLatency";
        break;
      // Codes 893 and 894 share one prefix, and the sampled array lists them together before 932.
      case 893:
        eventName = "EmojiKitchenPageTenorFetchLatency";
        break;
      case 894:
        eventName = "EmojiKitchenPageTimeSpent";
        break;
      case 895:
        eventName = "OobeAddFopOverallLatency";
        break;
      // Codes 896 and 897 share the ending ResolverLatency with 816. The sampled array lists 816,
      // 896, 897 together.
      case 896:
        eventName = "TimeUsecResolverLatency";
        break;
      case 897:
        eventName = "LatResolverLatency";
        break;
      case 898:
        eventName = "CreateGroupExpenseWithoutExistingGroupLatency";
        break;
      case 899:
        eventName = "CreateGroupExpenseWithExistingGroupLatency";
        break;
      case 900:
        eventName = "SmsInferenceServiceFinservFeatureExtractionLatency";
        break;
      // Codes 901 to 903 share a prefix with 743 to 746, 973 and 974. The sampled array lists 746,
      // 901, 902, 903, 973, 974 in sequence.
      case 901:
        eventName = "DelegatePaymentsAddRelationshipCommonFlowLatency";
        break;
      case 902:
        eventName = "DelegatePaymentsAddPartialRelationshipFlowLatency";
        break;
      case 903:
        eventName = "DelegatePaymentsAddFullRelationshipFlowLatency";
        break;
      // Codes 904 and 905 differ only in Cancellation versus Completion, and the sampled array
      // lists them together after 898 and 899.
      case 904:
        eventName = "GroupExpenseParticipantSelectionCancellationTime";
        break;
      case 905:
        eventName = "GroupExpenseParticipantSelectionCompletionTime";
        break;
      case 906:
        eventName = "PaymentServiceFetchPaymentMethodsLatency";
        break;
      case 907:
        eventName = "ConvoPageProcessAnimationTriggersLatency";
        break;
      case 908:
        eventName = "RechargeLandingTopNativeBannerAdsViewTime";
        break;
      case 909:
        eventName = "MoneyTabAboveTransactionHistoryNativeBannerAdsViewTime";
        break;
      case 910:
        eventName = "MoneyTabBelowTransactionHistoryNativeBannerAdsViewTime";
        break;
      // Codes 911 to 915 repeat the five endings used by 682 to 686, 687 to 691 and 692 to 696 for
      // another tab. The sampled array places them right after 596.
      case 911:
        eventName = "HomePageShoppingTabForegroundOnlyLoadLatency";
        break;
      case 912:
        eventName = "HomePageShoppingTabLoadLatency";
        break;
      case 913:
        eventName = "HomePageShoppingTabOnLaunchLoadLatency";
        break;
      case 914:
        eventName = "HomePageShoppingTabFreshLoadLatency";
        break;
      case 915:
        eventName = "HomePageShoppingTabForegroundOnlyUserVisibleLoad";
        break;
      case 916:
        eventName = "MerchantSmartHelpPageLoadLatency";
        break;
      case 917:
        eventName = "UpiLibGetUpiLiteCredentialArqcLatency";
        break;
      case 918:
        eventName = "UpiLibRemoveBioAuthDataLatency";
        break;
      // Codes 919 to 922 form two pairs that each split into the flow and its success. The sampled
      // array lists them together after 971 and before 772.
      case 919:
        eventName = "UpiLiteManualTopUpLatency";
        break;
      case 920:
        eventName = "UpiLiteManualTopUpSuccessLatency";
        break;
      case 921:
        eventName = "UpiLiteAutoTopUpSetUpFlowLatency";
        break;
      case 922:
        eventName = "UpiLiteAutoTopUpSetUpSuccessLatency";
        break;
      // Codes 923 to 926 share one prefix. The sampled array lists them near its head, between 312
      // and 313.
      case 923:
        eventName = "UpiPaymentMethodSetuPspRegistrationFetchPspsLatency";
        break;
      case 924:
        eventName = "UpiPaymentMethodSetuSmartListAccountsFetchLatency";
        break;
      case 925:
        eventName = "UpiPaymentMethodSetuSmartFopsActivateLatency";
        break;
      case 926:
        eventName = "UpiPaymentMethodSetuAddOrRestoreFopsFlowE2ELatency";
        break;
      case 927:
        eventName = "MdrReportDownloadLatency";
        break;
      // Codes 928 to 931 share one ending. The sampled array orders them as 931, 928, 929, 930.
      case 928:
        eventName = "MultiVpaUpiAddPaymentMethodSetVpaWithoutSettingMpinE2ELatency";
        break;
      case 929:
        eventName = "UpiAddCreditCardPaymentMethodSetVpaWithoutSettingMpinE2ELatency";
        break;
      case 930:
        eventName = "UpiAddCreditLinePaymentMethodSetVpaWithoutSettingMpinE2ELatency";
        break;
      case 931:
        eventName = "UpiAddPaymentMethodSetVpaWithoutSettingMpinE2ELatency";
        break;
      case 932:
        eventName = "FlexBigBangDiscoveryDelayedPromptCheckEligibilityLatency";
        break;
      // Codes 933 and 934 differ only in Success versus Failure, and the sampled array lists them
      // together after 187.
      case 933:
        eventName = "PayFlowSendPageEnsureLoadSuccessLatency";
        break;
      case 934:
        eventName = "PayFlowSendPageEnsureLoadFailureLatency";
        break;
      // Codes 935 and 936 share a prefix with 1004 and 1034. The sampled array orders them as 935,
      // 1004, 936, 1034.
      case 935:
        eventName = "TryOnHeaderLoadLatency";
        break;
      case 936:
        eventName = "TryOnImageLoadLatency";
        break;
      case 937:
        eventName = "SetMpinFopSelectionLatency";
        break;
      case 938:
        eventName = "ScannerCheckModuleAvailabilityLatency";
        break;
      case 939:
        eventName = "PayFlowIntegrityLatency";
        break;
      // Codes 940 to 943 share one prefix, and the sampled array lists them in order after 409.
      case 940:
        eventName = "RechargePlanSearchTrieBuildLatency";
        break;
      case 941:
        eventName = "RechargePlanSearchLatency";
        break;
      case 942:
        eventName = "RechargePlanSearchFirstQueryLatency";
        break;
      case 943:
        eventName = "RechargePlanSearchToTapLatency";
        break;
      case 944:
        eventName = "ContextualActionSectionCheckBalanceButtonNavigationLatency";
        break;
      case 945:
        eventName = "RiskServiceLatency_cellularNetworkStatus";
        break;
      // Codes 946 to 948 share one ending with 1036. The sampled array lists 946, 947, 948, 1036
      // together.
      case 946:
        eventName = "StartPhoneVerificationIntegrityCheckLatency";
        break;
      case 947:
        eventName = "RegisterUserIntegrityCheckLatency";
        break;
      case 948:
        eventName = "FetchPspRegistrationStatusIntegrityCheckLatency";
        break;
      // Codes 949, 957 and 959 appear in the sampled array as one run after 155, even though 950
      // to 956 lie between them here.
      case 949:
        eventName = "PayFlowEnterBioAuthLatency";
        break;
      case 950:
        eventName = "UpiPaymentMethodSelectBankPageSearchLatency";
        break;
      case 951:
        eventName = "UpiBioAuthActivationFlowLatency";
        break;
      case 952:
        eventName = "UpiBioAuthDeactivationFlowLatency";
        break;
      // Codes 953 to 955 share one ending, and the sampled array lists them after 310 and before
      // 960.
      case 953:
        eventName = "UnpauseMandateE2ELatency";
        break;
      case 954:
        eventName = "RevokeMandateE2ELatency";
        break;
      case 955:
        eventName = "PauseMandateE2ELatency";
        break;
      case 956:
        eventName = "BillPayVehicleCardFastagBalanceLoadPerceivedLatency";
        break;
      case 957:
        eventName = "PayFlowInitialBioAuthGetValidCredentialsLatency";
        break;
      case 958:
        eventName = "PspRegistrationCheckAndRequestReadPhoneNumbersPermissionLatency";
        break;
      case 959:
        eventName = "PayFlowInitialMpinGetValidCredentialsLatency";
        break;
      case 960:
        eventName = "PauseDateSelectionPageLatency";
        break;
      // Codes 961 and 962 differ in one word, and the sampled array lists them together after 767.
      case 961:
        eventName = "CheckBalanceInitialBioAuthGetCredentialsLatency";
        break;
      case 962:
        eventName = "CheckBalanceInitialMpinGetCredentialsLatency";
        break;
      case 963:
        eventName = "MobileSubscriptionsModuleContactAvatarFetchLatency";
        break;
      // Codes 964 to 968 use the same five endings, in the same order, as 986 to 990. Code 991
      // adds a sixth name to the later run only. The sampled array lists 964 to 968, then 986 to
      // 991.
      case 964:
        eventName = "SherlockConvoViewInitialLoadLatency";
        break;
      case 965:
        eventName = "SherlockDataServiceStartConversationLatency";
        break;
      case 966:
        eventName = "SherlockHistoryInitialLoadLatency";
        break;
      case 967:
        eventName = "SherlockHistoryNextPageLoadLatency";
        break;
      case 968:
        eventName = "SherlockTurnInsertionLatency";
        break;
      case 969:
        eventName = "PayFlowRequestLocationPermissionLatency";
        break;
      case 970:
        eventName = "PayFlowRequestPhoneStatePermissionLatency";
        break;
      case 971:
        eventName = "SmsIncrementalReaderReadLatency";
        break;
      case 972:
        eventName = "RewardChannelOfferSectionNativeBannerAdsViewTime";
        break;
      case 973:
        // Wrapped for length only, as one string literal. Code 973 follows 903 in the sampled
        // array, and 974 comes next.
        eventName =
            "DelegatePaymentsVerifyDelegateParticipantsInfoAutofetchVpaLoadLatency";
        break;
      case 974:
        eventName = "DelegatePaymentsVerifyDelegateParticipantsInfoLoadLatency";
        break;
      case 975:
        eventName = "HomeUpiTapAndPayCardStatusAvailabilityLatency";
        break;
      case 976:
        eventName = "OobeTeensAddFopOverallLatency";
        break;
      case 977:
        eventName = "OobeTeensRegisterDelegateFopOverallLatency";
        break;
      case 978:
        eventName = "AssureOnlineSpeechRecognitionSessionLatency";
        break;
      case 979:
        eventName = "OobeStartToSaveReferralParametersLatency";
        break;
      case 980:
        eventName = "PayFlowCardIntentColdStartLatency";
        break;
      case 981:
        eventName = "PayFlowCardIntentUserWaitLatency";
        break;
      case 982:
        eventName = "BannerAdsPriorityContainerLatency";
        break;
      case 983:
        eventName = "StoreDetailsPageOpenLatency";
        break;
      // Codes 984, 985 and 992 share the ending ClickBackTime. The sampled array places each near
      // codes with matching leading words, not with one another.
      case 984:
        eventName = "NativeBannerAdsClickBackTime";
        break;
      case 985:
        eventName = "GoogleBannerAdsClickBackTime";
        break;
      // Codes 986 to 990 mirror the endings of 964 to 968 under a different prefix. The sampled
      // array lists them in order, with 991 after them.
      case 986:
        eventName = "AskGPayConvoViewInitialLoadLatency";
        break;
      case 987:
        eventName = "AskGPayDataServiceStartConversationLatency";
        break;
      case 988:
        eventName = "AskGPayHistoryInitialLoadLatency";
        break;
      case 989:
        eventName = "AskGPayHistoryNextPageLoadLatency";
        break;
      case 990:
        eventName = "AskGPayTurnInsertionLatency";
        break;
      case 991:
        eventName = "AskGPayTurnThinkingUntilUserDropOffDuration";
        break;
      case 992:
        eventName = "HomeBacksplashAdsClickBackTime";
        break;
      case 993:
        eventName = "StyleForMePageLoadLatency";
        break;
      case 994:
        eventName = "StyleForMePageTimeSpent";
        break;
      // Codes 995 and 996 share one prefix, and the sampled array lists them together between 994
      // and 997.
      case 995:
        eventName = "MobileTerminatedDeviceBindingIntegrityHandleAwaitLatency";
        break;
      case 996:
        eventName = "MobileTerminatedDeviceBindingIntegritySignalsFetchLatency";
        break;
      case 997:
        // Wrapped for length only. Codes 997 to 999 share one prefix, and the sampled array lists
        // them in order followed by 1000.
        eventName =
            "InteroperabilityViewMandatesWithPreselectedFopE2ELatency";
        break;
      case 998:
        eventName = "InteroperabilityViewMandatesWithFopSelectionE2ELatency";
        break;
      case 999:
        eventName = "InteroperabilityMandatePortInE2ELatency";
        break;
      case 1000:
        eventName = "ListBankMandatesPageLatency";
        break;
      case 1001:
        eventName = "OobeUserVisibleWaitFetchPspRegistrationStatusDataLatency";
        break;
      case 1002:
        // Wrapped for length only. Codes 1002 to 1010 cover concurrent, synchronous and
        // non-resumable variants, each for two account kinds. The sampled array lists 1012 just
        // before 1002.
        eventName =
            "UpiAddPaymentMethodConcurrentResumableBankAccountRegisterAndSetMpinLatency";
        break;
      case 1003:
        // Wrapped for length only. Code 1003 is the second account-kind variant of 1002 and
        // directly follows it in the sampled array.
        eventName =
            "UpiAddPaymentMethodConcurrentResumableRupayCcRegisterAndSetMpinLatency";
        break;
      case 1004:
        eventName = "TryOnHeaderVideoLoadLatency";
        break;
      case 1005:
        // Wrapped for length, with the literal on the next line. Code 1005 follows 1003 in the
        // sampled array, skipping 1004, which sits next to 935 there.
        eventName =
          "UpiAddPaymentMethodSynchronousResumableBankAccountRegisterAndSetMpinLatency";
        break;
      case 1006:
        // Wrapped for length. Code 1006 pairs with 1005 as the second account-kind variant, in the
        // same way 1003 pairs with 1002.
        eventName =
          "UpiAddPaymentMethodSynchronousResumableRupayCcRegisterAndSetMpinLatency";
        break;
      case 1007:
        // Wrapped for length. Code 1007 begins the non-resumable pair and appears in the sampled
        // array between 1006 and 1008.
        eventName =
          "UpiAddPaymentMethodNonResumableBankAccountRegisterAndSetMpinLatency";
        break;
      case 1008:
        // Wrapped for length. Code 1008 completes the non-resumable pair begun by 1007.
        eventName =
          "UpiAddPaymentMethodNonResumableRupayCcRegisterAndSetMpinLatency";
        break;
      case 1009:
        // Wrapped for length. Codes 1009 and 1010 form a fourth pair, measured at a different
        // point in the flow. The sampled array lists 1009 after 1008.
        eventName =
            "UpiAddPaymentMethodConcurrentResumableBankAccountUserPerceivedRegistrationLatency";
        break;
      case 1010:
        // Wrapped for length. Code 1010 closes the 1002 to 1010 run, and the sampled array follows
        // it with 1013.
        eventName =
            "UpiAddPaymentMethodConcurrentResumableRupayCcUserPerceivedRegistrationLatency";
        break;
      // Code 1011 extends the name of code 110 with a suffix. The sampled array lists 110, 215,
      // then 1011.
      case 1011:
        eventName = "RegisterWithoutMpinVerificationRupayLatency";
        break;
      case 1012:
        eventName = "UpiAddFopSilentUnbankedVpaRegistrationLatency";
        break;
      case 1013:
        eventName = "InvestmentsLineChartRenderLatency";
        break;
      case 1014:
        eventName = "AssureAudioPlaybackLatency";
        break;
      case 1015:
        eventName = "ConstellationReadCachedVerifiedPhoneNumberLatency";
        break;
      case 1016:
        eventName = "AssureSessionDuration";
        break;
      case 1017:
        eventName = "IndiaTapLandingPageRupayTokenizationEligibleIssuersLatency";
        break;
      case 1018:
        eventName = "IndiaTapLandingPageGetAllRegisteredInstrumentsLatency";
        break;
      // The sampled array lists 1020 before 1019, the reverse of their order in this switch.
      case 1019:
        eventName = "PayFlowCdcvmCryptogramLatency";
        break;
      case 1020:
        eventName = "PayFlowBioAuthEligibilityEvaluationLatency";
        break;
      case 1021:
        eventName = "UpiHelpRedirectionE2ELatency";
        break;
      case 1022:
        eventName = "SetupMandateE2ELatency";
        break;
      // Code 1023 sits in the sampled array between 1021 and 1024, after the 1019 and 1020 swap.
      case 1023:
        eventName = "OobeFlowE2ELatency";
        break;
      // Codes 1024 and 1026 differ only in Success versus NonSuccess, with 1025 between them. The
      // sampled array lists 1024, 1025, 1026, 1027 together.
      case 1024:
        eventName = "PayFlowBioAuthSetupSuccessTotalLatency";
        break;
      case 1025:
        eventName = "PayFlowShouldOptimisticallyShowBioAuthIconLatency";
        break;
      case 1026:
        eventName = "PayFlowBioAuthSetupNonSuccessTotalLatency";
        break;
      case 1027:
        eventName = "AssureAudioStreamingPlayerPipelineLatency";
        break;
      // Codes 1028 and 1029 differ only in Stored versus Live. The sampled array lists 1029 before
      // 1028 and surrounds them with 329 and 330.
      case 1028:
        eventName = "ConstellationEnterPhoneNumberPageShowStoredHintsLatency";
        break;
      case 1029:
        eventName = "ConstellationEnterPhoneNumberPageShowLiveHintsLatency";
        break;
      case 1030:
        eventName = "ProfileUpiBioAuthDeviceEligibilityCheckLatency";
        break;
      case 1031:
        eventName = "SecureKeyIsBiometricStrongSupportedLatency";
        break;
      case 1032:
        eventName = "PayFlowSuccessChimePlaybackStartLatency";
        break;
      case 1033:
        eventName = "OmniboxNextToPayLoadLatency";
        break;
      case 1034:
        eventName = "TryOnProductVideoLoadLatency";
        break;
      case 1035:
        eventName = "UrlMacroHandlerResolveLatency";
        break;
      case 1036:
        eventName = "SignJwtIntegrityCheckLatency";
        break;
      case 1037:
        eventName = "IndiaRecentTransactionsModuleInRelationshipDetailsPageLoadLatency";
        break;
      // Codes 1038 and 1039 share a prefix with 1032. The sampled array lists 1032, 1038, 1039
      // together after 206.
      case 1038:
        eventName = "PayFlowSuccessChimeE2ELatency";
        break;
      case 1039:
        eventName = "PayFlowSuccessChimeLoadWaitLatency";
        break;
      // Codes 1040 and 1041 share one prefix. The sampled array places them between 369 and 370,
      // far from their numeric neighbours.
      case 1040:
        eventName = "QuickAccessWalletColdStartLatency";
        break;
      case 1041:
        eventName = "QuickAccessWalletQRScanLatency";
        break;
      // Codes 1042 to 1044 share one prefix with many mandate codes. The sampled array lists them
      // after 1022 and before 131.
      case 1042:
        eventName = "MandateDroidGuardWarmUpLatency";
        break;
      case 1043:
        eventName = "MandateClientMetadataFetchLatency";
        break;
      case 1044:
        eventName = "MandatePreMpinSecurityDataCollectionLatency";
        break;
      case 1045:
        eventName = "UnifiedBalancePageLoadLatency";
        break;
      // Code 1046 is the highest label. Codes 1047 and above, up to the largest int, reach the
      // default and return "null". In the sampled array, 1046 is followed by 728 rather than
      // ending it.
      case 1046:
        eventName = "ProfileUpiBioAuthTileTypeSelectionLatency";
        break;
      // Reached by every code without a label, for example 0, 4, 57, 372, 1047 or any negative
      // value. It only breaks, so the preset "null" text is left in place.
      default:
        // The switch ends here, so this break does not change control flow. It keeps the default
        // shaped like the cases, so that a case added below the default later would not receive
        // fall-through from it.
        break;
    }
    // Returns the literal assigned by the matching case, or the preset "null" text. For example, 5
    // returns the name set in case 5, while 6 has no case and returns "null".
    return eventName;
  }

  /**
   * Get sampled event codes.
   *
   * @return A list of sampled event codes.
   */
  public static int[] getSampledEventCodes() {
    // A new array is allocated on each call, so a caller may sort or overwrite the result without
    // affecting what the next caller receives. Entries are grouped by related names rather than
    // ascending order; the array opens 2, 8, 9, 27, 244 and ends with 1. Arrays.binarySearch
    // therefore needs a sorted copy, and otherwise a membership test means a linear scan or a set
    // built from the array. The language checks neither duplicates nor agreement with the switch
    // labels.
    int[] eventCodes = new int[] {
        2,
        8,
        9,
        27,
        244,
        245,
        246,
        289,
        290,
        312,
        923,
        924,
        925,
        926,
        313,
        12,
        120,
        189,
        376,
        190,
        377,
        147,
        148,
        179,
        413,
        305,
        343,
        699,
        700,
        682,
        683,
        684,
        685,
        686,
        687,
        688,
        689,
        690,
        691,
        705,
        706,
        707,
        722,
        723,
        724,
        725,
        726,
        692,
        693,
        694,
        695,
        696,
        596,
        911,
        912,
        913,
        914,
        915,
        727,
        501,
        502,
        503,
        721,
        127,
        109,
        25,
        26,
        449,
        450,
        445,
        446,
        549,
        378,
        153,
        381,
        408,
        186,
        379,
        254,
        255,
        296,
        297,
        298,
        315,
        354,
        355,
        406,
        458,
        407,
        475,
        197,
        41,
        397,
        398,
        399,
        400,
        846,
        847,
        401,
        849,
        869,
        808,
        809,
        886,
        402,
        403,
        848,
        113,
        842,
        870,
        871,
        195,
        200,
        304,
        396,
        138,
        288,
        861,
        887,
        888,
        1001,
        889,
        201,
        853,
        895,
        976,
        977,
        349,
        405,
        473,
        829,
        788,
        474,
        505,
        872,
        506,
        863,
        850,
        558,
        559,
        796,
        797,
        821,
        822,
        823,
        663,
        132,
        133,
        135,
        136,
        137,
        218,
        287,
        488,
        489,
        17,
        3,
        5,
        13,
        121,
        122,
        123,
        14,
        124,
        125,
        126,
        19,
        20,
        21,
        22,
        23,
        24,
        42,
        50,
        162,
        163,
        452,
        453,
        164,
        224,
        225,
        226,
        227,
        228,
        229,
        230,
        231,
        232,
        233,
        303,
        364,
        410,
        938,
        411,
        412,
        471,
        472,
        490,
        578,
        579,
        28,
        29,
        30,
        142,
        207,
        263,
        31,
        780,
        781,
        782,
        783,
        720,
        33,
        34,
        35,
        36,
        320,
        321,
        322,
        368,
        373,
        374,
        375,
        49,
        166,
        167,
        168,
        169,
        241,
        44,
        155,
        949,
        957,
        959,
        498,
        193,
        242,
        243,
        198,
        598,
        156,
        157,
        534,
        159,
        508,
        599,
        177,
        600,
        601,
        221,
        112,
        939,
        106,
        128,
        264,
        199,
        45,
        577,
        181,
        187,
        933,
        934,
        165,
        784,
        170,
        184,
        185,
        302,
        323,
        316,
        317,
        318,
        319,
        469,
        637,
        638,
        665,
        666,
        667,
        980,
        981,
        603,
        604,
        608,
        609,
        634,
        843,
        37,
        38,
        39,
        282,
        130,
        747,
        191,
        46,
        47,
        48,
        114,
        178,
        171,
        499,
        172,
        212,
        213,
        202,
        969,
        970,
        265,
        173,
        174,
        602,
        633,
        594,
        175,
        176,
        182,
        203,
        183,
        389,
        390,
        391,
        802,
        392,
        494,
        280,
        274,
        279,
        325,
        641,
        650,
        651,
        256,
        257,
        258,
        259,
        311,
        262,
        945,
        266,
        605,
        606,
        607,
        636,
        267,
        615,
        268,
        269,
        270,
        271,
        272,
        486,
        273,
        236,
        237,
        238,
        239,
        240,
        384,
        497,
        540,
        917,
        541,
        542,
        543,
        546,
        547,
        659,
        679,
        748,
        800,
        749,
        750,
        751,
        752,
        753,
        754,
        755,
        756,
        757,
        758,
        918,
        141,
        866,
        867,
        868,
        275,
        276,
        43,
        101,
        253,
        286,
        51,
        560,
        623,
        624,
        931,
        928,
        929,
        930,
        219,
        52,
        561,
        550,
        616,
        625,
        220,
        551,
        429,
        585,
        463,
        552,
        464,
        465,
        466,
        53,
        54,
        55,
        211,
        958,
        851,
        852,
        854,
        855,
        856,
        857,
        56,
        214,
        110,
        215,
        1011,
        597,
        119,
        58,
        59,
        60,
        565,
        626,
        61,
        576,
        617,
        627,
        62,
        63,
        64,
        65,
        66,
        470,
        67,
        950,
        709,
        710,
        68,
        562,
        566,
        216,
        69,
        70,
        71,
        72,
        73,
        74,
        75,
        395,
        610,
        76,
        77,
        205,
        351,
        352,
        353,
        385,
        78,
        294,
        79,
        89,
        80,
        81,
        82,
        83,
        84,
        85,
        86,
        87,
        88,
        383,
        544,
        545,
        907,
        815,
        639,
        640,
        90,
        451,
        509,
        632,
        516,
        517,
        91,
        1015,
        329,
        1029,
        1028,
        330,
        161,
        116,
        295,
        301,
        327,
        347,
        348,
        380,
        956,
        884,
        885,
        963,
        92,
        93,
        618,
        619,
        95,
        217,
        96,
        97,
        830,
        831,
        832,
        98,
        365,
        671,
        833,
        834,
        1037,
        99,
        100,
        117,
        769,
        102,
        457,
        107,
        360,
        291,
        104,
        824,
        105,
        158,
        108,
        154,
        188,
        111,
        574,
        575,
        306,
        307,
        308,
        309,
        310,
        953,
        954,
        955,
        960,
        1022,
        1042,
        1043,
        1044,
        131,
        409,
        940,
        941,
        942,
        943,
        507,
        648,
        649,
        708,
        768,
        789,
        812,
        144,
        145,
        149,
        150,
        151,
        152,
        192,
        208,
        209,
        210,
        196,
        204,
        206,
        1032,
        1038,
        1039,
        222,
        223,
        328,
        234,
        235,
        247,
        248,
        249,
        283,
        284,
        285,
        404,
        657,
        658,
        660,
        661,
        250,
        251,
        454,
        278,
        281,
        292,
        293,
        314,
        326,
        331,
        332,
        333,
        334,
        335,
        586,
        799,
        336,
        337,
        338,
        339,
        340,
        476,
        580,
        587,
        341,
        342,
        344,
        345,
        346,
        350,
        356,
        425,
        703,
        702,
        704,
        975,
        858,
        859,
        860,
        944,
        357,
        500,
        358,
        359,
        394,
        361,
        362,
        484,
        477,
        770,
        771,
        478,
        479,
        482,
        483,
        363,
        697,
        698,
        426,
        366,
        367,
        369,
        1040,
        1041,
        370,
        371,
        382,
        386,
        467,
        387,
        388,
        393,
        414,
        415,
        416,
        417,
        418,
        419,
        420,
        421,
        422,
        423,
        424,
        428,
        680,
        430,
        431,
        432,
        622,
        433,
        434,
        435,
        883,
        436,
        437,
        438,
        439,
        440,
        441,
        442,
        443,
        444,
        447,
        448,
        455,
        456,
        459,
        460,
        485,
        487,
        491,
        492,
        493,
        504,
        511,
        512,
        513,
        510,
        514,
        515,
        520,
        642,
        521,
        522,
        523,
        900,
        570,
        524,
        525,
        526,
        527,
        528,
        1033,
        581,
        590,
        591,
        567,
        568,
        569,
        592,
        593,
        529,
        647,
        675,
        654,
        530,
        583,
        669,
        670,
        584,
        531,
        532,
        533,
        535,
        536,
        115,
        668,
        554,
        555,
        655,
        656,
        537,
        538,
        539,
        553,
        621,
        612,
        620,
        556,
        557,
        563,
        564,
        571,
        572,
        573,
        582,
        588,
        589,
        595,
        614,
        628,
        629,
        630,
        631,
        635,
        643,
        644,
        645,
        646,
        652,
        653,
        662,
        664,
        672,
        673,
        674,
        676,
        677,
        678,
        681,
        701,
        711,
        712,
        713,
        714,
        732,
        759,
        760,
        765,
        715,
        803,
        908,
        909,
        910,
        716,
        804,
        717,
        805,
        718,
        806,
        972,
        719,
        807,
        984,
        865,
        992,
        740,
        741,
        742,
        743,
        744,
        745,
        746,
        901,
        902,
        903,
        973,
        974,
        761,
        762,
        763,
        764,
        766,
        767,
        961,
        962,
        971,
        919,
        920,
        921,
        922,
        772,
        773,
        774,
        775,
        776,
        777,
        778,
        779,
        785,
        786,
        787,
        790,
        791,
        792,
        844,
        793,
        794,
        795,
        873,
        798,
        813,
        836,
        814,
        816,
        896,
        897,
        817,
        825,
        826,
        828,
        837,
        838,
        839,
        840,
        841,
        845,
        862,
        890,
        891,
        892,
        985,
        864,
        875,
        876,
        877,
        878,
        874,
        879,
        880,
        881,
        882,
        893,
        894,
        932,
        935,
        1004,
        936,
        1034,
        937,
        898,
        899,
        904,
        905,
        906,
        946,
        947,
        948,
        1036,
        951,
        952,
        964,
        965,
        966,
        967,
        968,
        986,
        987,
        988,
        989,
        990,
        991,
        979,
        982,
        993,
        994,
        995,
        996,
        997,
        998,
        999,
        1000,
        1012,
        1002,
        1003,
        1005,
        1006,
        1007,
        1008,
        1009,
        1010,
        1013,
        1014,
        1016,
        1017,
        1018,
        1020,
        1019,
        1021,
        1023,
        1024,
        1025,
        1026,
        1027,
        1030,
        1031,
        1035,
        1045,
        1046,
        728,
        729,
        730,
        731,
        733,
        734,
        735,
        736,
        737,
        738,
        739,
        801,
        818,
        819,
        820,
        916,
        927,
        978,
        983,
        1,
    };
    // Returns the newly built array. Passing each entry to getEventName turns it into a name, and
    // any entry without a matching case would come back as the "null" text rather than a null
    // reference.
    return eventCodes;
  }
}
