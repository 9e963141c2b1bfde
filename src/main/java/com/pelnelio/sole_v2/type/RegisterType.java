package com.pelnelio.sole_v2.type;

/**
 * 註冊類型。
 */
public enum RegisterType {
    NORMAL,
    /** 臉書 登入 */
    FACEBOOK,
    /** 谷歌 登入 */
    GOOGLE,
    /** apple 登入 */
    APPLE,
    /** token 登入 */
    TOKEN;


    /**
     * @return 取得 {@link DyacoGdprApiRegisterType} 的對應值
     */
    public DyacoGdprApiRegisterType toDyacoGdprApiRegisterType(){
        switch (this){
            case NORMAL: return DyacoGdprApiRegisterType.EMAIL_PWD;
            case APPLE: return DyacoGdprApiRegisterType.APPLE;
            case GOOGLE: return DyacoGdprApiRegisterType.GOOGLE;
            case FACEBOOK: return DyacoGdprApiRegisterType.FACEBOOK;
            // TOKEN has no API value of its own; it and any unlisted constant fall back to
            // EMAIL_PWD, the same as NORMAL.
            case TOKEN:
            default:
                return DyacoGdprApiRegisterType.EMAIL_PWD;
        }
    }
}
