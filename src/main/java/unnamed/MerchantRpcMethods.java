/*
 * Builds, once during class initialization, one combined collection of LogTag name strings drawn
 * from two sources. The first source is a fixed list of fully qualified service method names,
 * passed to jxb.x and kept in a private field. The second is generated at load time: numeric event
 * codes are read from LatencyEventCodes, each code is turned into a name through the same class,
 * and a constant prefix is put in front of it. Both groups go into a single jxu builder, generated
 * event names first and fixed method names second, and the built result is published as
 * allMethods. Nothing in the class changes after the static block finishes.
 */
package unnamed;

/**
 * Has no instance state or methods, so everything happens in the static initializer the first time
 * the class is initialized, for example when allMethods is first read. If that block throws, the
 * JVM reports an ExceptionInInitializerError, and any later use of the class fails with
 * NoClassDefFoundError instead of retrying the block.
 */
public final class MerchantRpcMethods {
    /**
     * Holds the fixed method-name tags and is assigned exactly once, in the static block. Its only
     * read here is when it is passed into allBuilder, so code outside this class sees these names
     * only through allMethods.
     */
    private static final jxb merchantMethods;

    /**
     * Holds the generated event-name tags together with the fixed method-name tags. It is assigned
     * as the very last step of the static block, so it is set only when every earlier step has
     * completed without throwing.
     */
    public static final jxw allMethods;

    static {
        // Each string has the dotted form package, then service, then method. Twelve of them are
        // held in locals and the rest are written inline, but all are passed to the single jxb.x
        // call in the argument order shown, so using a local or writing the value inline makes no
        // difference to the result. Across the whole argument list the strings run in ascending
        // character order, with uppercase before lowercase. That is why the entry whose segment
        // right after v1 starts with an uppercase letter comes before the entries in lowercase
        // package segments.
        LogTag listBankBranchInfo = new LogTag("google.internal.paisa.v1.PaisaFrontendService.ListBankBranchInfo");
        LogTag listConversationInfoByIds = new LogTag("google.internal.paisa.v1.conversation.PaisaFrontendConversationService.ListConversationInfoByIds");
        LogTag getOrderDetails = new LogTag("google.internal.paisa.v1.finance.PaisaFrontendFinanceService.GetOrderDetails");
        // From this entry onward, a long run of names shares one service prefix. Only the last few
        // arguments switch to other package and service segments, and those are still kept in the
        // same character order.
        LogTag acceptAgreement = new LogTag("google.internal.paisa.v1.merchant.PaisaFrontendMerchantService.AcceptAgreement");
        LogTag acceptMerchantEmploymentApplication = new LogTag("google.internal.paisa.v1.merchant.PaisaFrontendMerchantService.AcceptMerchantEmploymentApplication");
        LogTag batchGetGmbMediaItems = new LogTag("google.internal.paisa.v1.merchant.PaisaFrontendMerchantService.BatchGetGmbMediaItems");
        LogTag checkAdsCustomerStatus = new LogTag("google.internal.paisa.v1.merchant.PaisaFrontendMerchantService.CheckAdsCustomerStatus");
        LogTag checkBankAccountStatus = new LogTag("google.internal.paisa.v1.merchant.PaisaFrontendMerchantService.CheckBankAccountStatus");
        LogTag checkSoundboxReactivationEligibility = new LogTag("google.internal.paisa.v1.merchant.PaisaFrontendMerchantService.CheckSoundboxReactivationEligibility");
        LogTag claimMerchantRewards = new LogTag("google.internal.paisa.v1.merchant.PaisaFrontendMerchantService.ClaimMerchantRewards");
        LogTag completeMerchantAccountRecovery = new LogTag("google.internal.paisa.v1.merchant.PaisaFrontendMerchantService.CompleteMerchantAccountRecovery");
        // Last of the locals. To add a name, insert a new LogTag at its sorted position among the
        // inline arguments below. The compiler does not check the string, so a misspelled method
        // name is accepted and simply becomes a different string.
        LogTag createAuditRecord = new LogTag("google.internal.paisa.v1.merchant.PaisaFrontendMerchantService.CreateAuditRecord");
        // Fully qualified RPC method names
        merchantMethods = jxb.x(
            listBankBranchInfo,
            listConversationInfoByIds,
            getOrderDetails,
            acceptAgreement,
            acceptMerchantEmploymentApplication,
            batchGetGmbMediaItems,
            checkAdsCustomerStatus,
            checkBankAccountStatus,
            checkSoundboxReactivationEligibility,
            claimMerchantRewards,
            completeMerchantAccountRecovery,
            createAuditRecord,
            new LogTag("google.internal.paisa.v1.merchant.PaisaFrontendMerchantService.CreateLoanApplication"),
            new LogTag("google.internal.paisa.v1.merchant.PaisaFrontendMerchantService.CreatePaymentMethodAuditRecord"),
            new LogTag("google.internal.paisa.v1.merchant.PaisaFrontendMerchantService.CreateSoundboxAd"),
            new LogTag("google.internal.paisa.v1.merchant.PaisaFrontendMerchantService.DeleteGbpPhoneNumber"),
            new LogTag("google.internal.paisa.v1.merchant.PaisaFrontendMerchantService.DeleteGmbMediaItem"),
            new LogTag("google.internal.paisa.v1.merchant.PaisaFrontendMerchantService.DiscardMerchantPendingEdit"),
            new LogTag("google.internal.paisa.v1.merchant.PaisaFrontendMerchantService.ExportTransactions"),
            new LogTag("google.internal.paisa.v1.merchant.PaisaFrontendMerchantService.FetchCkycRecordsWithOtp"),
            new LogTag("google.internal.paisa.v1.merchant.PaisaFrontendMerchantService.FindPostalAddress"),
            new LogTag("google.internal.paisa.v1.merchant.PaisaFrontendMerchantService.FinishAgentPhoneVerification"),
            new LogTag("google.internal.paisa.v1.merchant.PaisaFrontendMerchantService.FinishGbpPhoneNumberVerification"),
            new LogTag("google.internal.paisa.v1.merchant.PaisaFrontendMerchantService.FinishMerchantPhoneVerification"),
            new LogTag("google.internal.paisa.v1.merchant.PaisaFrontendMerchantService.GenerateProductPhotoshoot"),
            new LogTag("google.internal.paisa.v1.merchant.PaisaFrontendMerchantService.GenerateSoundboxAdAudio"),
            new LogTag("google.internal.paisa.v1.merchant.PaisaFrontendMerchantService.GetAadhaarVerificationStatus"),
            new LogTag("google.internal.paisa.v1.merchant.PaisaFrontendMerchantService.GetAadhaarVerificationUrl"),
            new LogTag("google.internal.paisa.v1.merchant.PaisaFrontendMerchantService.GetAccess"),
            new LogTag("google.internal.paisa.v1.merchant.PaisaFrontendMerchantService.GetAcquiredInstrumentsForMerchant"),
            new LogTag("google.internal.paisa.v1.merchant.PaisaFrontendMerchantService.GetAdsAlerts"),
            new LogTag("google.internal.paisa.v1.merchant.PaisaFrontendMerchantService.GetAdsAssetConfig"),
            new LogTag("google.internal.paisa.v1.merchant.PaisaFrontendMerchantService.GetAdsBillingSignupToken"),
            new LogTag("google.internal.paisa.v1.merchant.PaisaFrontendMerchantService.GetAdsBillingSignupUrl"),
            new LogTag("google.internal.paisa.v1.merchant.PaisaFrontendMerchantService.GetAdsBudgetRecommendations"),
            new LogTag("google.internal.paisa.v1.merchant.PaisaFrontendMerchantService.GetAdsOnboardingValuePropsConfig"),
            new LogTag("google.internal.paisa.v1.merchant.PaisaFrontendMerchantService.GetAdsStats"),
            new LogTag("google.internal.paisa.v1.merchant.PaisaFrontendMerchantService.GetAllMerchantInstruments"),
            new LogTag("google.internal.paisa.v1.merchant.PaisaFrontendMerchantService.GetBalance"),
            new LogTag("google.internal.paisa.v1.merchant.PaisaFrontendMerchantService.GetBankAccountDetails"),
            new LogTag("google.internal.paisa.v1.merchant.PaisaFrontendMerchantService.GetBankAccountInformation"),
            new LogTag("google.internal.paisa.v1.merchant.PaisaFrontendMerchantService.GetBillingPaymentToken"),
            new LogTag("google.internal.paisa.v1.merchant.PaisaFrontendMerchantService.GetBillingSignupStatus"),
            new LogTag("google.internal.paisa.v1.merchant.PaisaFrontendMerchantService.GetBillingTaxInfoToken"),
            new LogTag("google.internal.paisa.v1.merchant.PaisaFrontendMerchantService.GetBillingTransactionSummary"),
            new LogTag("google.internal.paisa.v1.merchant.PaisaFrontendMerchantService.GetBudgetPerformanceEstimate"),
            new LogTag("google.internal.paisa.v1.merchant.PaisaFrontendMerchantService.GetBusinessAddressStatus"),
            new LogTag("google.internal.paisa.v1.merchant.PaisaFrontendMerchantService.GetBusinessInfo"),
            new LogTag("google.internal.paisa.v1.merchant.PaisaFrontendMerchantService.GetBusinessRegistration"),
            new LogTag("google.internal.paisa.v1.merchant.PaisaFrontendMerchantService.GetConversionGoalConfigs"),
            new LogTag("google.internal.paisa.v1.merchant.PaisaFrontendMerchantService.GetCreditProfile"),
            new LogTag("google.internal.paisa.v1.merchant.PaisaFrontendMerchantService.GetCustomerInsights"),
            new LogTag("google.internal.paisa.v1.merchant.PaisaFrontendMerchantService.GetEmploymentApplicationQrCode"),
            new LogTag("google.internal.paisa.v1.merchant.PaisaFrontendMerchantService.GetGbpQualitySection"),
            new LogTag("google.internal.paisa.v1.merchant.PaisaFrontendMerchantService.GetGeoMediaCollections"),
            new LogTag("google.internal.paisa.v1.merchant.PaisaFrontendMerchantService.GetGmbFeatureDetails"),
            new LogTag("google.internal.paisa.v1.merchant.PaisaFrontendMerchantService.GetGmbInsights"),
            new LogTag("google.internal.paisa.v1.merchant.PaisaFrontendMerchantService.GetGmbInsightsHighlight"),
            new LogTag("google.internal.paisa.v1.merchant.PaisaFrontendMerchantService.GetGmbPhotoMetadata"),
            new LogTag("google.internal.paisa.v1.merchant.PaisaFrontendMerchantService.GetGpayInfoSharingEligibility"),
            new LogTag("google.internal.paisa.v1.merchant.PaisaFrontendMerchantService.GetGpayInfoSharingPreference"),
            new LogTag("google.internal.paisa.v1.merchant.PaisaFrontendMerchantService.GetHomeBottomSheetConfig"),
            new LogTag("google.internal.paisa.v1.merchant.PaisaFrontendMerchantService.GetHomeComponentConfigs"),
            new LogTag("google.internal.paisa.v1.merchant.PaisaFrontendMerchantService.GetHomeScaffoldConfig"),
            new LogTag("google.internal.paisa.v1.merchant.PaisaFrontendMerchantService.GetHomeTopBannerConfig"),
            new LogTag("google.internal.paisa.v1.merchant.PaisaFrontendMerchantService.GetLatestCreativeDetails"),
            new LogTag("google.internal.paisa.v1.merchant.PaisaFrontendMerchantService.GetLiveBusinessProfileDetails"),
            new LogTag("google.internal.paisa.v1.merchant.PaisaFrontendMerchantService.GetLoanOffer"),
            new LogTag("google.internal.paisa.v1.merchant.PaisaFrontendMerchantService.GetMerchant"),
            new LogTag("google.internal.paisa.v1.merchant.PaisaFrontendMerchantService.GetMerchantAdsEligibility"),
            new LogTag("google.internal.paisa.v1.merchant.PaisaFrontendMerchantService.GetMerchantBatchSettlementDetails"),
            new LogTag("google.internal.paisa.v1.merchant.PaisaFrontendMerchantService.GetMerchantCreativeByCreativeId"),
            new LogTag("google.internal.paisa.v1.merchant.PaisaFrontendMerchantService.GetMerchantCreativesUsageDetails"),
            new LogTag("google.internal.paisa.v1.merchant.PaisaFrontendMerchantService.GetMerchantForAccountRecovery"),
            new LogTag("google.internal.paisa.v1.merchant.PaisaFrontendMerchantService.GetMerchantPanImageStatus"),
            new LogTag("google.internal.paisa.v1.merchant.PaisaFrontendMerchantService.GetMerchantPreferences"),
            new LogTag("google.internal.paisa.v1.merchant.PaisaFrontendMerchantService.GetMerchantProfileSignals"),
            new LogTag("google.internal.paisa.v1.merchant.PaisaFrontendMerchantService.GetMerchantQrCode"),
            new LogTag("google.internal.paisa.v1.merchant.PaisaFrontendMerchantService.GetMerchantSettlementCardDetails"),
            new LogTag("google.internal.paisa.v1.merchant.PaisaFrontendMerchantService.GetMerchantShipment"),
            new LogTag("google.internal.paisa.v1.merchant.PaisaFrontendMerchantService.GetMerchantVideoVerificationEligibility"),
            new LogTag("google.internal.paisa.v1.merchant.PaisaFrontendMerchantService.GetOobeWebFlowUrl"),
            new LogTag("google.internal.paisa.v1.merchant.PaisaFrontendMerchantService.GetOrCreateAdCampaign"),
            new LogTag("google.internal.paisa.v1.merchant.PaisaFrontendMerchantService.GetOrCreateMerchant"),
            new LogTag("google.internal.paisa.v1.merchant.PaisaFrontendMerchantService.GetPaymentMethodDetails"),
            new LogTag("google.internal.paisa.v1.merchant.PaisaFrontendMerchantService.GetPaymentMethodFeeDetails"),
            new LogTag("google.internal.paisa.v1.merchant.PaisaFrontendMerchantService.GetPaymentMethodInsights"),
            new LogTag("google.internal.paisa.v1.merchant.PaisaFrontendMerchantService.GetPaymentMethodInsightsValuePropsConfig"),
            new LogTag("google.internal.paisa.v1.merchant.PaisaFrontendMerchantService.GetPaymentQr"),
            new LogTag("google.internal.paisa.v1.merchant.PaisaFrontendMerchantService.GetScheduledSettlementTimeSlots"),
            new LogTag("google.internal.paisa.v1.merchant.PaisaFrontendMerchantService.GetSettingsConfig"),
            new LogTag("google.internal.paisa.v1.merchant.PaisaFrontendMerchantService.GetSoundboxDeviceDetails"),
            new LogTag("google.internal.paisa.v1.merchant.PaisaFrontendMerchantService.GetSoundboxPendingDues"),
            new LogTag("google.internal.paisa.v1.merchant.PaisaFrontendMerchantService.GetSoundboxPlansDetails"),
            new LogTag("google.internal.paisa.v1.merchant.PaisaFrontendMerchantService.GetSuggestedGmbFeature"),
            new LogTag("google.internal.paisa.v1.merchant.PaisaFrontendMerchantService.GetSupSignalsForGuidedPhotoUpload"),
            new LogTag("google.internal.paisa.v1.merchant.PaisaFrontendMerchantService.GetTransactionFeesSummary"),
            new LogTag("google.internal.paisa.v1.merchant.PaisaFrontendMerchantService.GetTransactionSummary"),
            new LogTag("google.internal.paisa.v1.merchant.PaisaFrontendMerchantService.GetTransactions"),
            new LogTag("google.internal.paisa.v1.merchant.PaisaFrontendMerchantService.GetVideoInsights"),
            new LogTag("google.internal.paisa.v1.merchant.PaisaFrontendMerchantService.GmbCreateNewFeature"),
            new LogTag("google.internal.paisa.v1.merchant.PaisaFrontendMerchantService.GmbGetAocDetails"),
            new LogTag("google.internal.paisa.v1.merchant.PaisaFrontendMerchantService.GmbInitiateAoc"),
            new LogTag("google.internal.paisa.v1.merchant.PaisaFrontendMerchantService.GmbLinkFeature"),
            new LogTag("google.internal.paisa.v1.merchant.PaisaFrontendMerchantService.GmbSearchMatchingFeatures"),
            new LogTag("google.internal.paisa.v1.merchant.PaisaFrontendMerchantService.InitiateAadhaarVerification"),
            new LogTag("google.internal.paisa.v1.merchant.PaisaFrontendMerchantService.InitiateGmbOnboarding"),
            new LogTag("google.internal.paisa.v1.merchant.PaisaFrontendMerchantService.InitiateMerchantAccountRecovery"),
            new LogTag("google.internal.paisa.v1.merchant.PaisaFrontendMerchantService.InsightFeedback"),
            new LogTag("google.internal.paisa.v1.merchant.PaisaFrontendMerchantService.ListBusinesses"),
            new LogTag("google.internal.paisa.v1.merchant.PaisaFrontendMerchantService.ListCountries"),
            new LogTag("google.internal.paisa.v1.merchant.PaisaFrontendMerchantService.ListFeedItems"),
            new LogTag("google.internal.paisa.v1.merchant.PaisaFrontendMerchantService.ListGeoMediaItems"),
            new LogTag("google.internal.paisa.v1.merchant.PaisaFrontendMerchantService.ListGmbFeatureReviews"),
            new LogTag("google.internal.paisa.v1.merchant.PaisaFrontendMerchantService.ListGmbMediaItems"),
            new LogTag("google.internal.paisa.v1.merchant.PaisaFrontendMerchantService.ListInsights"),
            new LogTag("google.internal.paisa.v1.merchant.PaisaFrontendMerchantService.ListMerchantBatchSettlements"),
            new LogTag("google.internal.paisa.v1.merchant.PaisaFrontendMerchantService.ListMerchantCategoryCodeInfos"),
            new LogTag("google.internal.paisa.v1.merchant.PaisaFrontendMerchantService.ListMerchantCreativeFeedback"),
            new LogTag("google.internal.paisa.v1.merchant.PaisaFrontendMerchantService.ListMerchantCreatives"),
            new LogTag("google.internal.paisa.v1.merchant.PaisaFrontendMerchantService.ListMerchantEmployees"),
            new LogTag("google.internal.paisa.v1.merchant.PaisaFrontendMerchantService.ListMerchantOffers"),
            new LogTag("google.internal.paisa.v1.merchant.PaisaFrontendMerchantService.ListMerchantRewardStreams"),
            new LogTag("google.internal.paisa.v1.merchant.PaisaFrontendMerchantService.ListMerchantTransactions"),
            new LogTag("google.internal.paisa.v1.merchant.PaisaFrontendMerchantService.ListPaymentAlertOptions"),
            new LogTag("google.internal.paisa.v1.merchant.PaisaFrontendMerchantService.ListRealMerchantPerformance"),
            new LogTag("google.internal.paisa.v1.merchant.PaisaFrontendMerchantService.ListSoundboxAdTemplates"),
            new LogTag("google.internal.paisa.v1.merchant.PaisaFrontendMerchantService.ListSoundboxAds"),
            new LogTag("google.internal.paisa.v1.merchant.PaisaFrontendMerchantService.ListValidAddressOptions"),
            new LogTag("google.internal.paisa.v1.merchant.PaisaFrontendMerchantService.LogMerchantEvent"),
            new LogTag("google.internal.paisa.v1.merchant.PaisaFrontendMerchantService.NotifyGmbMediaItemsUpload"),
            new LogTag("google.internal.paisa.v1.merchant.PaisaFrontendMerchantService.OrderSoundboxDevice"),
            new LogTag("google.internal.paisa.v1.merchant.PaisaFrontendMerchantService.PauseAdsCampaign"),
            new LogTag("google.internal.paisa.v1.merchant.PaisaFrontendMerchantService.PerformPanImageValidation"),
            new LogTag("google.internal.paisa.v1.merchant.PaisaFrontendMerchantService.PostMerchantCreativeFeedback"),
            new LogTag("google.internal.paisa.v1.merchant.PaisaFrontendMerchantService.ProcessSoundboxAdInput"),
            new LogTag("google.internal.paisa.v1.merchant.PaisaFrontendMerchantService.ProvideAgentForMerchantVerification"),
            new LogTag("google.internal.paisa.v1.merchant.PaisaFrontendMerchantService.ReactivateSoundboxSubscription"),
            new LogTag("google.internal.paisa.v1.merchant.PaisaFrontendMerchantService.RemoveAgentPhone"),
            new LogTag("google.internal.paisa.v1.merchant.PaisaFrontendMerchantService.RemoveGmbLinkage"),
            new LogTag("google.internal.paisa.v1.merchant.PaisaFrontendMerchantService.RemoveMerchantEmployee"),
            new LogTag("google.internal.paisa.v1.merchant.PaisaFrontendMerchantService.RemoveMerchantInstrument"),
            new LogTag("google.internal.paisa.v1.merchant.PaisaFrontendMerchantService.RemoveMerchantPhoneNumber"),
            new LogTag("google.internal.paisa.v1.merchant.PaisaFrontendMerchantService.RenewSoundboxSubscription"),
            new LogTag("google.internal.paisa.v1.merchant.PaisaFrontendMerchantService.ResendCkycOtp"),
            new LogTag("google.internal.paisa.v1.merchant.PaisaFrontendMerchantService.ResetMerchant"),
            new LogTag("google.internal.paisa.v1.merchant.PaisaFrontendMerchantService.ResumeAdsCampaign"),
            new LogTag("google.internal.paisa.v1.merchant.PaisaFrontendMerchantService.SearchCkycRecords"),
            new LogTag("google.internal.paisa.v1.merchant.PaisaFrontendMerchantService.SendDeviceCommand"),
            new LogTag("google.internal.paisa.v1.merchant.PaisaFrontendMerchantService.SendMerchantEmploymentApplication"),
            new LogTag("google.internal.paisa.v1.merchant.PaisaFrontendMerchantService.SetGbpPhoneNumberAsPrimary"),
            new LogTag("google.internal.paisa.v1.merchant.PaisaFrontendMerchantService.SetMerchantDefaultInstrument"),
            new LogTag("google.internal.paisa.v1.merchant.PaisaFrontendMerchantService.StartAgentPhoneVerification"),
            new LogTag("google.internal.paisa.v1.merchant.PaisaFrontendMerchantService.StartAttachingMerchantInstrument"),
            new LogTag("google.internal.paisa.v1.merchant.PaisaFrontendMerchantService.StartGbpPhoneNumberVerification"),
            new LogTag("google.internal.paisa.v1.merchant.PaisaFrontendMerchantService.StartInstrumentVerification"),
            new LogTag("google.internal.paisa.v1.merchant.PaisaFrontendMerchantService.StartMerchantPhoneVerification"),
            new LogTag("google.internal.paisa.v1.merchant.PaisaFrontendMerchantService.StreamAdsBudgetRecommendations"),
            new LogTag("google.internal.paisa.v1.merchant.PaisaFrontendMerchantService.SubmitHomeBottomSheetData"),
            new LogTag("google.internal.paisa.v1.merchant.PaisaFrontendMerchantService.TriggerBatchSettlement"),
            new LogTag("google.internal.paisa.v1.merchant.PaisaFrontendMerchantService.UpdateAdCampaign"),
            new LogTag("google.internal.paisa.v1.merchant.PaisaFrontendMerchantService.UpdateCustomSoundpodAudio"),
            new LogTag("google.internal.paisa.v1.merchant.PaisaFrontendMerchantService.UpdateGbpDetails"),
            new LogTag("google.internal.paisa.v1.merchant.PaisaFrontendMerchantService.UpdateGpayInfoSharingPreference"),
            new LogTag("google.internal.paisa.v1.merchant.PaisaFrontendMerchantService.UpdateLoanApplication"),
            new LogTag("google.internal.paisa.v1.merchant.PaisaFrontendMerchantService.UpdateLoanApplicationLevelConsent"),
            new LogTag("google.internal.paisa.v1.merchant.PaisaFrontendMerchantService.UpdateLoanRepaymentConsent"),
            new LogTag("google.internal.paisa.v1.merchant.PaisaFrontendMerchantService.UpdateMerchant"),
            new LogTag("google.internal.paisa.v1.merchant.PaisaFrontendMerchantService.UpdateMerchantEmployeeProfile"),
            new LogTag("google.internal.paisa.v1.merchant.PaisaFrontendMerchantService.UpdateMerchantPreferences"),
            new LogTag("google.internal.paisa.v1.merchant.PaisaFrontendMerchantService.UpdatePaymentMethodAcceptanceState"),
            new LogTag("google.internal.paisa.v1.merchant.PaisaFrontendMerchantService.UpdateSoundboxAd"),
            new LogTag("google.internal.paisa.v1.merchant.PaisaFrontendMerchantService.UpdateSoundboxPlanDetails"),
            new LogTag("google.internal.paisa.v1.merchant.PaisaFrontendMerchantService.UploadAdAsset"),
            new LogTag("google.internal.paisa.v1.merchant.PaisaFrontendMerchantService.UpsertAppInstanceInfo"),
            new LogTag("google.internal.paisa.v1.merchant.PaisaFrontendMerchantService.ValidateGmbFeature"),
            new LogTag("google.internal.paisa.v1.merchant.PaisaFrontendMerchantService.ValidateLocation"),
            new LogTag("google.internal.paisa.v1.merchant.PaisaFrontendMerchantService.VerifyChallengeDeposit"),
            new LogTag("google.internal.paisa.v1.merchanthelp.PaisaFrontendMerchantHelpService.GetContactSupportOptions"),
            new LogTag("google.internal.paisa.v1.merchanthelp.PaisaFrontendMerchantHelpService.ListActiveAlerts"),
            new LogTag("google.internal.paisa.v1.merchanthelp.PaisaFrontendMerchantHelpService.ListHelpResource"),
            new LogTag("google.internal.paisa.v1.merchantverification.PaisaFrontendMerchantVerificationService.GetVerificationQrCode"),
            new LogTag("google.internal.paisa.v1.merchantverification.PaisaFrontendMerchantVerificationService.GetVideoVerificationDocumentsValidationStatus"),
            new LogTag("google.internal.paisa.v1.merchantverification.PaisaFrontendMerchantVerificationService.ValidateVideoVerificationDocument"),
            new LogTag("google.internal.paisa.v1.merchantverification.PaisaFrontendMerchantVerificationService.VerifyMerchant"),
            new LogTag("google.internal.paisa.v1.microapps.PaisaFrontendMicroappsService.GetAllowedFeatures"),
            new LogTag("google.internal.paisa.v1.microapps.PaisaFrontendMicroappsService.GetIdentityToken"),
            new LogTag("google.internal.paisa.v1.microapps.PaisaFrontendMicroappsService.GetMicroapp"),
            new LogTag("google.internal.paisa.v1.microapps.PaisaFrontendMicroappsService.GetUserMicroappProfile"),
            new LogTag("google.internal.paisa.v1.microapps.PaisaFrontendMicroappsService.NotifyUserMicroappUsage"),
            new LogTag("google.internal.paisa.v1.microapps.PaisaFrontendMicroappsService.UpdateUserMicroappProfile"),
            new LogTag("google.internal.paisa.v1.notification.PaisaFrontendNotificationService.FetchNotificationMessageByHandle"),
            new LogTag("google.internal.paisa.v1.user.finance.PaisaFrontendUserFinanceService.GetSupportedIssuers")
        );

        // allBuilder receives both groups. merchantBuilder receives only the generated event tags,
        // and its own g() result is then handed to allBuilder as a single argument, ahead of
        // merchantMethods.
        jxu allBuilder = new jxu();
        // Event names, prefixed with "PaisaMerchant_" unless the prefix is empty
        jxu merchantBuilder = new jxu();
        // The codes come from LatencyEventCodes, and the loop reads indexes 0 through 997. The
        // returned array must therefore hold at least 998 entries, or an
        // ArrayIndexOutOfBoundsException aborts class initialization. For example, an array of
        // exactly 998 nonzero codes yields 998 tags, one per code, in array order.
        int[] codes = LatencyEventCodes.getSampledEventCodes();
        // The bound is the fixed 998, not codes.length, so entries after index 997 are never read.
        // Changing the count of codes means changing this literal as well.
        for (int i = 0; i < 998; i++) {
            // A code is read once per iteration and used twice: first to look up the event name,
            // then to run the zero check.
            int code = codes[i];
            final LogTag logTag;
            // The emptiness test is applied to the prefix literal itself, so its outcome does not
            // depend on the code. The two branches below are identical except that this one
            // prepends the prefix. Both look up the name first and both reject a zero code.
            if (!Assertions.isNullOrEmpty("PaisaMerchant_")) {
                // The name is fetched before the zero check, so getEventName is still called with
                // a code of 0. Whatever that call does with zero happens before the throw below.
                final String methodString = LatencyEventCodes.getEventName(code);
                // By Java rules, throwing null raises a NullPointerException. Inside a static
                // initializer that becomes an ExceptionInInitializerError, so a single zero in the
                // first 998 codes stops the class from loading, and allMethods is never assigned.
                if (code == 0) {
                    // No tag is created for this code, and the loop does not continue, because the
                    // exception leaves the whole static block.
                    throw null;
                }
                // String.concat appends the looked-up name to the prefix. For example, a name Foo
                // becomes the prefix followed directly by Foo, with no separator added here,
                // because any separator has to be part of the prefix literal. If getEventName
                // returned null, concat would throw NullPointerException, which likewise ends
                // class initialization.
                logTag = new LogTag("PaisaMerchant_".concat(methodString));
            } else {
                // Same lookup order as the other branch: the name is fetched while the code may
                // still be zero.
                final String methodString = LatencyEventCodes.getEventName(code);
                // Same zero rejection as the other branch, so switching between the two branches
                // never changes which codes are refused.
                if (code == 0) {
                    throw null;
                }
                // Here the looked-up name is used exactly as returned, with nothing prepended.
                logTag = new LogTag(methodString);
            }
            // Each code that passes the zero check contributes one tag, and tags are handed to
            // merchantBuilder in codes array order. Index 0 goes first, index 997 goes last.
            merchantBuilder.h(logTag);
        }
        // Called before the next line, so the generated event tags are added to allBuilder ahead
        // of the fixed method names. Swapping these two lines swaps which group allBuilder
        // receives first.
        allBuilder.j(merchantBuilder.g());
        // The same merchantMethods instance is passed in, so the private field and the combined
        // collection are built from one jxb.x result.
        allBuilder.j(merchantMethods);

        // g() runs once, only after both groups have been added. Placing this assignment last
        // means allMethods is set only when the event loop and both additions have finished.
        allMethods = allBuilder.g();
    }
}
