package com.talnelia.live.toy;

import android.support.annotation.IdRes;

// Resource-id class R2. The nested class id holds view identifiers bound to layout resources.
public final class R2 {
  /**
   * Every field here is a static final int with a constant initializer, so each one is a
   * compile-time constant. That lets these fields be used where Java requires a constant, such as
   * annotation arguments and switch case labels. The compiler copies the value into each class
   * that reads it, so a class compiled against an older value keeps that value until it is
   * rebuilt.
   */
  public static final class id {
    @IdRes
    public static final int fill = 0x7f0900c2;

    @IdRes
    public static final int fill_horizontal = 0x7f0900c3;

    @IdRes
    public static final int fill_vertical = 0x7f0900c4;

    @IdRes
    public static final int findImageView = 0x7f0900c5;

    @IdRes
    public static final int findTextView = 0x7f0900c6;

    @IdRes
    public static final int firstHeadImage = 0x7f0900c7;

    /**
     * Names are used exactly as spelled, and this spelling must match the resource name. Each
     * value should equal the id the resource table assigns under that same name, so editing a name
     * or value here alone breaks that link.
     */
    @IdRes
    public static final int firtNameText = 0x7f0900c8;

    @IdRes
    public static final int firtNumberText = 0x7f0900c9;

    @IdRes
    public static final int fit_center = 0x7f0900ca;

    @IdRes
    public static final int fit_end = 0x7f0900cb;

    @IdRes
    public static final int fit_start = 0x7f0900cc;

    @IdRes
    public static final int fit_xy = 0x7f0900cd;

    @IdRes
    public static final int fixed = 0x7f0900ce;

    @IdRes
    public static final int flopButtonLeft = 0x7f0900cf;

    @IdRes
    public static final int flopButtonRight = 0x7f0900d0;

    @IdRes
    public static final int flopDialogImgCenter = 0x7f0900d1;

    @IdRes
    public static final int flopDialogImgContent = 0x7f0900d2;

    @IdRes
    public static final int flopDialogImgTitle = 0x7f0900d3;

    @IdRes
    public static final int flopDialogTitle = 0x7f0900d4;

    @IdRes
    public static final int flopGoldNumber = 0x7f0900d5;

    @IdRes
    public static final int flopGridLayout = 0x7f0900d6;

    @IdRes
    public static final int flopMaskText = 0x7f0900d7;

    @IdRes
    public static final int flopNavigationLeftButton = 0x7f0900d8;

    @IdRes
    public static final int flopNavigationParent = 0x7f0900d9;

    @IdRes
    public static final int flopNavigationView = 0x7f0900da;

    @IdRes
    public static final int flopPriceBalance = 0x7f0900db;

    @IdRes
    public static final int flopPriceParent = 0x7f0900dc;

    @IdRes
    public static final int flopPriceWeCallRE = 0x7f0900dd;

    @IdRes
    public static final int flopRechargeButton = 0x7f0900de;

    @IdRes
    public static final int flopRedBagButton = 0x7f0900df;

    @IdRes
    public static final int flopTextDescription = 0x7f0900e0;

    @IdRes
    public static final int flopTopImg = 0x7f0900e1;

    @IdRes
    public static final int flopViewFlipper = 0x7f0900e2;

    @IdRes
    public static final int forever = 0x7f0900e3;

    @IdRes
    public static final int frameLayout = 0x7f0900e4;

    @IdRes
    public static final int friendCountText = 0x7f0900e5;

    @IdRes
    public static final int friendNameText = 0x7f0900e6;

    @IdRes
    public static final int getToys = 0x7f0900e7;

    @IdRes
    public static final int ghost_view = 0x7f0900e8;

    @IdRes
    public static final int glodDescribe = 0x7f0900e9;

    @IdRes
    public static final int goldCountText = 0x7f0900ea;

    @IdRes
    public static final int goldPriceTextView = 0x7f0900eb;

    @IdRes
    public static final int goldnum = 0x7f0900ec;

    @IdRes
    public static final int goto_settings = 0x7f0900ed;

    @IdRes
    public static final int grid_pays = 0x7f0900ee;

    @IdRes
    public static final int grid_signs = 0x7f0900ef;

    @IdRes
    public static final int grid_toys = 0x7f0900f0;

    @IdRes
    public static final int gvPermission = 0x7f0900f1;

    @IdRes
    public static final int h5WebView = 0x7f0900f2;

    @IdRes
    public static final int haohuajiangpin = 0x7f0900f3;

    @IdRes
    public static final int headBackImage = 0x7f0900f4;

    @IdRes
    public static final int headImage = 0x7f0900f5;

    @IdRes
    public static final int headLayout = 0x7f0900f6;

    @IdRes
    public static final int headlog = 0x7f0900f7;

    @IdRes
    public static final int headlogParent = 0x7f0900f8;

    @IdRes
    public static final int height = 0x7f0900f9;

    @IdRes
    public static final int helpmoney = 0x7f0900fa;

    @IdRes
    public static final int historyRechargeText = 0x7f0900fb;

    @IdRes
    public static final int holdedImage = 0x7f0900fc;

    @IdRes
    public static final int home = 0x7f0900fd;

    @IdRes
    public static final int homeAsUp = 0x7f0900fe;

    @IdRes
    public static final int homeImageView = 0x7f0900ff;

    /**
     * The step from homeImageView at 0x7f0900ff to 0x7f090100 carries into the next hex digit. The
     * values still keep the same name order.
     */
    @IdRes
    public static final int homeTextView = 0x7f090100;

    @IdRes
    public static final int hoodleImg = 0x7f090101;

    @IdRes
    public static final int hoodleImg_1 = 0x7f090102;

    @IdRes
    public static final int hoodleLayout = 0x7f090103;

    @IdRes
    public static final int hoodleTextNumber = 0x7f090104;

    @IdRes
    public static final int horizontalRecyclerview = 0x7f090105;

    @IdRes
    public static final int hour = 0x7f090106;

    @IdRes
    public static final int icon = 0x7f090107;

    @IdRes
    public static final int icon1 = 0x7f090108;

    @IdRes
    public static final int icon_group = 0x7f090109;

    @IdRes
    public static final int icontwo = 0x7f09010a;

    /**
     * These three take consecutive values from 0x7f09010b to 0x7f09010d. Nothing but their names
     * tells them apart, so swapping two names silently swaps their ids.
     */
    @IdRes
    public static final int id_tag_autolayout_margin = 0x7f09010b;

    @IdRes
    public static final int id_tag_autolayout_padding = 0x7f09010c;

    @IdRes
    public static final int id_tag_autolayout_size = 0x7f09010d;

    @IdRes
    public static final int ifRoom = 0x7f09010e;

    @IdRes
    public static final int image = 0x7f09010f;

    @IdRes
    public static final int imageView = 0x7f090110;

    @IdRes
    public static final int imageView10 = 0x7f090111;

    @IdRes
    public static final int imageView5 = 0x7f090112;

    @IdRes
    public static final int image_id = 0x7f090113;

    @IdRes
    public static final int img = 0x7f090114;

    @IdRes
    public static final int img1 = 0x7f090115;

    @IdRes
    public static final int img2 = 0x7f090116;

    @IdRes
    public static final int img3 = 0x7f090117;

    @IdRes
    public static final int img3_1 = 0x7f090118;

    @IdRes
    public static final int img4 = 0x7f090119;

    @IdRes
    public static final int img5 = 0x7f09011a;

    @IdRes
    public static final int img5_1 = 0x7f09011b;

    @IdRes
    public static final int img6 = 0x7f09011c;

    @IdRes
    public static final int img8 = 0x7f09011d;

    @IdRes
    public static final int imgIcon = 0x7f09011e;

    @IdRes
    public static final int imgQrcode = 0x7f09011f;

    @IdRes
    public static final int img_bg = 0x7f090120;

    @IdRes
    public static final int img_buttom = 0x7f090121;

    @IdRes
    public static final int img_head = 0x7f090122;

    @IdRes
    public static final int img_icon = 0x7f090123;

    @IdRes
    public static final int img_redbag = 0x7f090124;

    @IdRes
    public static final int img_state = 0x7f090125;

    @IdRes
    public static final int img_toy = 0x7f090126;

    @IdRes
    public static final int imghelpe = 0x7f090127;

    @IdRes
    public static final int imglxkf = 0x7f090128;

    @IdRes
    public static final int imgtitle = 0x7f090129;

    @IdRes
    public static final int imgtop = 0x7f09012a;

    @IdRes
    public static final int imgview = 0x7f09012b;

    @IdRes
    public static final int imgviewword = 0x7f09012c;

    @IdRes
    public static final int imgzhenji = 0x7f09012d;

    @IdRes
    public static final int indicatorInside = 0x7f09012e;

    @IdRes
    public static final int info = 0x7f09012f;

    @IdRes
    public static final int info1 = 0x7f090130;

    @IdRes
    public static final int infoLayout = 0x7f090131;

    @IdRes
    public static final int infoLayout2 = 0x7f090132;

    @IdRes
    public static final int infoText1 = 0x7f090133;

    @IdRes
    public static final int infoText2 = 0x7f090134;

    @IdRes
    public static final int inputMaLayout = 0x7f090135;

    @IdRes
    public static final int input_add = 0x7f090136;

    @IdRes
    public static final int input_area = 0x7f090137;

    @IdRes
    public static final int input_name = 0x7f090138;

    @IdRes
    public static final int input_remark = 0x7f090139;

    @IdRes
    public static final int input_tel = 0x7f09013a;

    @IdRes
    public static final int inviteFriendText = 0x7f09013b;

    @IdRes
    public static final int inviteInfoText = 0x7f09013c;

    @IdRes
    public static final int inviteLayout = 0x7f09013d;

    @IdRes
    public static final int invitePayText = 0x7f09013e;

    @IdRes
    public static final int italic = 0x7f09013f;

    @IdRes
    public static final int itemToyLayout = 0x7f090140;

    @IdRes
    public static final int item_touch_helper_previous_elevation = 0x7f090141;

    @IdRes
    public static final int iv_icon = 0x7f090142;

    @IdRes
    public static final int iv_icon2 = 0x7f090143;

    @IdRes
    public static final int jiangPinLayout = 0x7f090144;

    @IdRes
    public static final int jifenLayout = 0x7f090145;

    @IdRes
    public static final int jifenText = 0x7f090146;

    @IdRes
    public static final int katongzhua = 0x7f090147;

    @IdRes
    public static final int katongzhuaLayout = 0x7f090148;

    @IdRes
    public static final int labSelfInvitiCode = 0x7f090149;

    @IdRes
    public static final int lab_com = 0x7f09014a;

    @IdRes
    public static final int lab_redbag = 0x7f09014b;

    @IdRes
    public static final int lab_score = 0x7f09014c;

    @IdRes
    public static final int lab_tip = 0x7f09014d;

    @IdRes
    public static final int lab_toyCount = 0x7f09014e;

    @IdRes
    public static final int largeLabel = 0x7f09014f;

    @IdRes
    public static final int layoutCharge = 0x7f090150;

    @IdRes
    public static final int layout_area = 0x7f090151;

    @IdRes
    public static final int layout_empty = 0x7f090152;

    @IdRes
    public static final int layout_main = 0x7f090153;

    @IdRes
    public static final int layout_not = 0x7f090154;

    @IdRes
    public static final int layout_not_hava = 0x7f090155;

    @IdRes
    public static final int layout_play = 0x7f090156;

    @IdRes
    public static final int layout_preplay = 0x7f090157;

    @IdRes
    public static final int layout_ready = 0x7f090158;

    @IdRes
    public static final int layout_redbag = 0x7f090159;

    @IdRes
    public static final int layout_share = 0x7f09015a;

    /**
     * Plain words such as left, right, parent and none still get their own ids here. For example,
     * left is 0x7f09015b and right is 0x7f0901d6, so code that compares against one never matches
     * the other.
     */
    @IdRes
    public static final int left = 0x7f09015b;

    @IdRes
    public static final int lianJinShuImage = 0x7f09015c;

    @IdRes
    public static final int lianjingshuImageView = 0x7f09015d;

    @IdRes
    public static final int lianjingshuTextView = 0x7f09015e;

    @IdRes
    public static final int lianxikefuLayout = 0x7f09015f;

    @IdRes
    public static final int line1 = 0x7f090160;

    @IdRes
    public static final int line3 = 0x7f090161;

    @IdRes
    public static final int linear = 0x7f090162;

    @IdRes
    public static final int listLayout = 0x7f090163;

    @IdRes
    public static final int listMode = 0x7f090164;

    @IdRes
    public static final int list_address = 0x7f090165;

    @IdRes
    public static final int list_item = 0x7f090166;

    @IdRes
    public static final int list_record = 0x7f090167;

    @IdRes
    public static final int listenerScroll = 0x7f090168;

    @IdRes
    public static final int live_view = 0x7f090169;

    @IdRes
    public static final int llRoot = 0x7f09016a;

    @IdRes
    public static final int ll_content1 = 0x7f09016b;

    @IdRes
    public static final int ll_content2 = 0x7f09016c;

    @IdRes
    public static final int luckyLayout = 0x7f09016d;

    @IdRes
    public static final int mainNavigationGoldR = 0x7f09016e;

    @IdRes
    public static final int mainNavigationHoodleR = 0x7f09016f;

    @IdRes
    public static final int mainRecHeaderParent = 0x7f090170;

    @IdRes
    public static final int mainRecHeaderPriceText = 0x7f090171;

    @IdRes
    public static final int mainRecHeaderRed = 0x7f090172;

    @IdRes
    public static final int mainTrView = 0x7f090173;

    @IdRes
    public static final int main_home = 0x7f090174;

    @IdRes
    public static final int main_huashi = 0x7f090175;

    @IdRes
    public static final int main_mall = 0x7f090176;

    @IdRes
    public static final int main_personal = 0x7f090177;

    @IdRes
    public static final int main_root = 0x7f090178;

    @IdRes
    public static final int main_selftoy = 0x7f090179;

    @IdRes
    public static final int main_view = 0x7f09017a;

    @IdRes
    public static final int margin = 0x7f09017b;

    @IdRes
    public static final int marginBottom = 0x7f09017c;

    @IdRes
    public static final int marginLeft = 0x7f09017d;

    @IdRes
    public static final int marginRight = 0x7f09017e;

    @IdRes
    public static final int marginTop = 0x7f09017f;

    @IdRes
    public static final int masked = 0x7f090180;

    @IdRes
    public static final int matrix = 0x7f090181;

    @IdRes
    public static final int maxHeight = 0x7f090182;

    @IdRes
    public static final int maxWidth = 0x7f090183;

    @IdRes
    public static final int media_actions = 0x7f090184;

    @IdRes
    public static final int message = 0x7f090185;

    @IdRes
    public static final int middle = 0x7f090186;

    @IdRes
    public static final int min = 0x7f090187;

    @IdRes
    public static final int minHeight = 0x7f090188;

    @IdRes
    public static final int minWidth = 0x7f090189;

    @IdRes
    public static final int mini = 0x7f09018a;

    @IdRes
    public static final int mirror = 0x7f09018b;

    @IdRes
    public static final int moneyCountText = 0x7f09018c;

    @IdRes
    public static final int month = 0x7f09018d;

    @IdRes
    public static final int multiply = 0x7f09018e;

    @IdRes
    public static final int mySnatchLogButton = 0x7f09018f;

    @IdRes
    public static final int mySnatchNumberButton = 0x7f090190;

    @IdRes
    public static final int myToyCountText = 0x7f090191;

    @IdRes
    public static final int name = 0x7f090192;

    @IdRes
    public static final int nameText = 0x7f090193;

    @IdRes
    public static final int navigation_header_container = 0x7f090194;

    @IdRes
    public static final int navitive = 0x7f090195;

    @IdRes
    public static final int never = 0x7f090196;

    @IdRes
    public static final int nextTimeButton = 0x7f090197;

    @IdRes
    public static final int noDataImage = 0x7f090198;

    @IdRes
    public static final int nodataParentLayout = 0x7f090199;

    @IdRes
    public static final int none = 0x7f09019a;

    @IdRes
    public static final int normal = 0x7f09019b;

    @IdRes
    public static final int notification_background = 0x7f09019c;

    @IdRes
    public static final int notification_main_column = 0x7f09019d;

    @IdRes
    public static final int notification_main_column_container = 0x7f09019e;

    @IdRes
    public static final int num = 0x7f09019f;

    @IdRes
    public static final int numIndicator = 0x7f0901a0;

    @IdRes
    public static final int numIndicatorInside = 0x7f0901a1;

    @IdRes
    public static final int oldPriceLayout = 0x7f0901a2;

    @IdRes
    public static final int oldPriceText = 0x7f0901a3;

    @IdRes
    public static final int options1 = 0x7f0901a4;

    @IdRes
    public static final int options2 = 0x7f0901a5;

    @IdRes
    public static final int options3 = 0x7f0901a6;

    @IdRes
    public static final int optionspicker = 0x7f0901a7;

    @IdRes
    public static final int orderNumberImg = 0x7f0901a8;

    @IdRes
    public static final int orderNumberText = 0x7f0901a9;

    @IdRes
    public static final int orderNumberText1 = 0x7f0901aa;

    @IdRes
    public static final int outmost_container = 0x7f0901ab;

    @IdRes
    public static final int oval = 0x7f0901ac;

    @IdRes
    public static final int packed = 0x7f0901ad;

    @IdRes
    public static final int padding = 0x7f0901ae;

    @IdRes
    public static final int paddingBottom = 0x7f0901af;

    @IdRes
    public static final int paddingLeft = 0x7f0901b0;

    @IdRes
    public static final int paddingRight = 0x7f0901b1;

    @IdRes
    public static final int paddingTop = 0x7f0901b2;

    @IdRes
    public static final int paopaoImageView = 0x7f0901b3;

    @IdRes
    public static final int parallax = 0x7f0901b4;

    @IdRes
    public static final int parent = 0x7f0901b5;

    @IdRes
    public static final int parentPanel = 0x7f0901b6;

    @IdRes
    public static final int parent_matrix = 0x7f0901b7;

    @IdRes
    public static final int payBalanceText = 0x7f0901b8;

    @IdRes
    public static final int pengyouquanLayout = 0x7f0901b9;

    @IdRes
    public static final int personCountText = 0x7f0901ba;

    @IdRes
    public static final int personImageView = 0x7f0901bb;

    @IdRes
    public static final int personTextView = 0x7f0901bc;

    @IdRes
    public static final int personalLogBalance = 0x7f0901bd;

    @IdRes
    public static final int pin = 0x7f0901be;

    @IdRes
    public static final int priceImg1 = 0x7f0901bf;

    @IdRes
    public static final int priceImg2 = 0x7f0901c0;

    @IdRes
    public static final int priceText = 0x7f0901c1;

    @IdRes
    public static final int pricedescrible = 0x7f0901c2;

    @IdRes
    public static final int progressBar = 0x7f0901c3;

    @IdRes
    public static final int progress_circular = 0x7f0901c4;

    @IdRes
    public static final int progress_horizontal = 0x7f0901c5;

    @IdRes
    public static final int prompt = 0x7f0901c6;

    @IdRes
    public static final int radio = 0x7f0901c7;

    @IdRes
    public static final int rainImageView = 0x7f0901c8;

    @IdRes
    public static final int receiveTimeNum = 0x7f0901c9;

    @IdRes
    public static final int recordLayout = 0x7f0901ca;

    @IdRes
    public static final int recyclerView = 0x7f0901cb;

    @IdRes
    public static final int redCountText = 0x7f0901cc;

    @IdRes
    public static final int redExtractText = 0x7f0901cd;

    @IdRes
    public static final int redImage = 0x7f0901ce;

    @IdRes
    public static final int redPacketInfoText = 0x7f0901cf;

    @IdRes
    public static final int redbagVIPImg = 0x7f0901d0;

    @IdRes
    public static final int redbagVIPText = 0x7f0901d1;

    @IdRes
    public static final int refreshLayout = 0x7f0901d2;

    @IdRes
    public static final int remarks = 0x7f0901d3;

    @IdRes
    public static final int repeat = 0x7f0901d4;

    @IdRes
    public static final int residueNumberText = 0x7f0901d5;

    @IdRes
    public static final int right = 0x7f0901d6;

    @IdRes
    public static final int rightText = 0x7f0901d7;

    @IdRes
    public static final int right_icon = 0x7f0901d8;

    @IdRes
    public static final int right_side = 0x7f0901d9;

    @IdRes
    public static final int rl = 0x7f0901da;

    @IdRes
    public static final int rl_aiplay = 0x7f0901db;

    @IdRes
    public static final int rl_buttom = 0x7f0901dc;

    @IdRes
    public static final int rl_wechat = 0x7f0901dd;

    @IdRes
    public static final int rl_wxShare = 0x7f0901de;

    @IdRes
    public static final int rlt_head_view = 0x7f0901df;

    @IdRes
    public static final int roomButton = 0x7f0901e0;

    @IdRes
    public static final int roomNumberText = 0x7f0901e1;

    @IdRes
    public static final int roomNumberText1 = 0x7f0901e2;

    @IdRes
    public static final int root = 0x7f0901e3;

    @IdRes
    public static final int round = 0x7f0901e4;

    @IdRes
    public static final int ruleLayout = 0x7f0901e5;

    @IdRes
    public static final int ruleTextView = 0x7f0901e6;

    @IdRes
    public static final int ruleWebView = 0x7f0901e7;

    @IdRes
    public static final int save_image_matrix = 0x7f0901e8;

    @IdRes
    public static final int save_non_transition_alpha = 0x7f0901e9;

    @IdRes
    public static final int save_scale_type = 0x7f0901ea;

    @IdRes
    public static final int scoreText = 0x7f0901eb;

    @IdRes
    public static final int screen = 0x7f0901ec;

    @IdRes
    public static final int scroll = 0x7f0901ed;

    @IdRes
    public static final int scrollIndicatorDown = 0x7f0901ee;

    @IdRes
    public static final int scrollIndicatorUp = 0x7f0901ef;

    @IdRes
    public static final int scrollToMoreComponent = 0x7f0901f0;

    @IdRes
    public static final int scrollView = 0x7f0901f1;

    @IdRes
    public static final int scrollable = 0x7f0901f2;

    @IdRes
    public static final int search_badge = 0x7f0901f3;

    @IdRes
    public static final int search_bar = 0x7f0901f4;

    @IdRes
    public static final int search_button = 0x7f0901f5;

    @IdRes
    public static final int search_close_btn = 0x7f0901f6;

    @IdRes
    public static final int search_edit_frame = 0x7f0901f7;

    @IdRes
    public static final int search_go_btn = 0x7f0901f8;

    /**
     * This is the last and highest value in the class, and every other field here is below
     * 0x7f0901f9.
     */
    @IdRes
    public static final int search_mag_icon = 0x7f0901f9;
  }
}
