/*
 * Shows one product's detail page: it loads the product, the first page of its reviews and the
 * store's cart summary, and lets the user add the product to the cart, either directly or after
 * picking a size and properties in a popup. Each cart response, from commodityCart or
 * addOrEditCommodity, is converted into a ShopCartModel kept in a field. shopCart draws that model
 * into the bottom bar, and cartPopwin draws it into a cart popup where rows can be increased,
 * decreased or the cart emptied. State shared across callbacks includes shopCartModel, packingPay,
 * the carts flag, references to the popup's views, and the attribute and choice selections. Money
 * arrives as integers and is scaled by 0.01 for display, so the cart popup only opens after a cart
 * response has set carts to true.
 */
package com.ixnovio.chiefuser.ui.home1.shop;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.ixnovio.chiefuser.R;
import com.ixnovio.chiefuser.adapter.CartSettlementAdapter;
import com.ixnovio.chiefuser.adapter.CommodityAttributeAdapter;
import com.ixnovio.chiefuser.adapter.CommoditySpecificationsAdapter;
import com.ixnovio.chiefuser.adapter.Origin1Shop2EvaluateAdapter;
import com.ixnovio.chiefuser.base.BaseActivity;
import com.ixnovio.chiefuser.bean.AddOrEditCommodityModel;
import com.ixnovio.chiefuser.bean.CartDiscountModel;
import com.ixnovio.chiefuser.bean.CartSettlementModel;
import com.ixnovio.chiefuser.bean.CodeModel;
import com.ixnovio.chiefuser.bean.CommodityDetailsModel;
import com.ixnovio.chiefuser.bean.CommoditySpecificationsModel;
import com.ixnovio.chiefuser.bean.ShopCartModel;
import com.ixnovio.chiefuser.bean.StoreEvaluationModle;
import com.ixnovio.chiefuser.db.SPUtils;
import com.ixnovio.chiefuser.ui.my4.LookImageActivity;
import com.ixnovio.chiefuser.ui.order3.submit.SubmitActivity;
import com.ixnovio.chiefuser.utils.data.BigDecimalUtils;
import com.ixnovio.chiefuser.utils.data.StringUtils;
import com.ixnovio.chiefuser.utils.image.BannerFilletCildeUtils;
import com.ixnovio.chiefuser.utils.image.GlideUtil;
import com.ixnovio.chiefuser.utils.network.NetRequest;
import com.ixnovio.chiefuser.utils.system.AppUtils;
import com.ixnovio.chiefuser.utils.tl.L;
import com.ixnovio.chiefuser.utils.tl.T;
import com.ixnovio.chiefuser.utils.view.PopWinUtils;
import com.ixnovio.chiefuser.widget.SignInTips;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import butterknife.BindView;
import me.leefeng.promptlibrary.PromptDialog;

import okhttp3.Request;

/**
 * Implements BaseActivity's hooks. Clicks on the views registered in setListener are handled in
 * widgetClick by switching on view id, and every server call posts a form and reacts to the parsed
 * msg code.
 */
public class CommodityActivity extends BaseActivity {
    /**
     * Filled from the start bundle. It is sent as the goods id for the detail and review requests,
     * and it is compared with each cart row's goods id to show how many of this product are in the
     * cart.
     */
    private String commodityId;
    /**
     * Store id sent with the cart summary and bulk delete requests, and passed as storeId when
     * checkout starts from the cart popup.
     */
    private String businessId;
    /**
     * Read from the launching intent in initView. The values "0" and "2" hide the add-to-cart
     * button.
     */
    private String openStatus;
    @BindView(R.id.iv_ourist)
    ImageView ivOurist;
    @BindView(R.id.tv_add_number)
    TextView tvAddNumber;
    @BindView(R.id.tv_evaluate_number)
    TextView tvEvaluateNumber;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_new_money)
    TextView tvNewMoney;//新价格
    @BindView(R.id.tv_old_money)
    TextView tvOldMoney;
    @BindView(R.id.tv_discount)
    TextView tvDiscount;
    @BindView(R.id.tv_discount_number)
    TextView tvDiscountNumber;
    @BindView(R.id.tv_introduce)
    TextView tvIntroduce;
    @BindView(R.id.tv_month_sale_add_praise_rate)
    TextView tvMonthSaleAddPraiseRate;
    @BindView(R.id.rl_ce)
    RecyclerView rlCe;
    @BindView(R.id.tv_add_cart)
    TextView tvAddCart;
    @BindView(R.id.cart)
    ImageView cart;
    @BindView(R.id.tv_price_new)
    TextView tvPriceNew;
    @BindView(R.id.tv_btn_go)
    TextView tvBtnGo;
    @BindView(R.id.iv_icon_jian)
    ImageView ivIconJian;
    @BindView(R.id.tv_number_jia_jian)
    TextView tvNumberJiaJian;
    @BindView(R.id.iv_icon_jia)
    ImageView ivIconJia;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_cart_number)
    TextView tvCartNumber;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.cl_ourist)
    ConstraintLayout clOurist;

    /**
     * Review rows are appended here by commodityEvaluate and handed to the review adapter. The
     * list is only added to, never cleared.
     */
    private List<StoreEvaluationModle.JsonObjectListBean> list;
    private Origin1Shop2EvaluateAdapter origin1Shop2EvaluateAdapter;            //商家商品评价
    /**
     * Set only by a successful goodsById response. The tv_add_cart and tv_btn_go click handlers
     * read it, so they depend on the detail request having returned.
     */
    private CommodityDetailsModel commodityDetailsModel;
    private GlideUtil glideUtil;
    private PopupWindow popupWindowGuiGe;
    private PopupWindow popupWindow;
    /**
     * Raw cart summary from checkUsershoppingcart. It is kept only long enough to be converted
     * into shopCartModel.
     */
    private CartSettlementModel cartSettlementModel;
    /**
     * Cart state rebuilt on every successful cart or add/edit response. shopCart and cartPopwin
     * read it, and the popup's row callbacks index into its row list by adapter position.
     */
    private ShopCartModel shopCartModel;
    private ShopCartModel.UsershoppingcartsBean usershoppingcartsBean;
    /**
     * Replaced with a fresh list on every successful cart response, so old rows never mix with new
     * ones.
     */
    private List<ShopCartModel.UsershoppingcartsBean> usershoppingcartsBeanList;
    /**
     * True only while the summed item count is above zero, as set by shopCart or cartPopwin. While
     * false, taps on the cart icon and bottom bar do nothing.
     */
    boolean carts = false;
    private CartSettlementAdapter cartSettlementAdapter;
    private PromptDialog promptDialog;
    /**
     * References to views inside the cart popup, set by cartPopwin. addOrEditCommodity uses them
     * to refresh the popup's totals while it is showing.
     */
    private TextView tvBtnGoPopWin;
    public TextView tvPriceNewPopWin;
    private TextView tvPackingPayPopWin;
    private LinearLayout llPackingPopWin;
    /**
     * Packing fee total in the same integer units as the server prices: each row's package price
     * times its quantity, plus the store's package price. It is reset to 0 before each rebuild.
     */
    private int packingPay = 0;


    @Override
    public int bindLayout() {
        return R.layout.activity_commodity;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void initParms(Bundle parms) {
        // Both keys must be present in the bundle for the requests to carry real ids. A missing
        // key leaves the field null.
        commodityId = parms.getString("commodityId");
        businessId = parms.getString("businessId");
    }

    @Override
    public void initView(View view) {

        // openStatus comes from the intent extras directly rather than from the bundle passed to
        // initParms.
        Intent intent = getIntent();
        if (intent != null){
            openStatus = intent.getStringExtra("openStatus");
        }

        // The review list must exist before commodityEvaluate's callback appends to it.
        list = new ArrayList<>();
        glideUtil = new GlideUtil();
        promptDialog = getPromptDialog();
        tvName.setText("商品详情");
        // The three requests are started one after another. Each fills its own views from its own
        // callback and does not wait for the others.
        goodsById();
        commodityEvaluate();
        commodityCart();

        // Hides add-to-cart for these two open states. Other values, including null, leave it
        // visible.
        if ("0".equals(openStatus)||"2".equals(openStatus)){
            tvAddCart.setVisibility(View.GONE);
        }

    }

    @Override
    public void setListener() {
        ivOurist.setOnClickListener(this);
        tvEvaluateNumber.setOnClickListener(this);
        tvAddCart.setOnClickListener(this);
        cart.setOnClickListener(this);
        tvBtnGo.setOnClickListener(this);
        ll.setOnClickListener(this);
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.iv_ourist:
                finish();
                break;
            case R.id.tv_evaluate_number:
                // Ignores a second tap that arrives too soon after the first, so the review page
                // does not open twice.
                if (AppUtils.isFastDoubleClick()) {
                    return;
                }
                Intent intent1 = new Intent(getMContext(), EvaluateActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("commodityId", commodityId);
                intent1.putExtras(bundle);
                startActivity(intent1);
                break;
            case R.id.tv_add_cart:
                // The label set in goodsById picks the path. "选规格" (choose specs) opens the
                // size/property popup; any other label adds one unit straight away with no size or
                // properties.
                if ( tvAddCart.getText().toString().equals("选规格")){
                    addCartSpecifications(commodityDetailsModel.getJsonObject());
                }else {
                    // Type "0" adds to the cart. Passing null for size and properties keeps those
                    // keys out of the request.
                    addOrEditCommodity(commodityId, "0", null, null);
                }
                break;
            case R.id.cart:
            case R.id.ll:
                // The flag is set from the last cart response. An empty cart keeps the popup
                // closed.
                if (carts) {
                    cartPopwin();
                }
                break;
            case R.id.tv_btn_go:
                if (AppUtils.isFastDoubleClick()) {
                    return;
                }
                // Starts checkout with type "1" and an empty spcartIds string, using the store id
                // from the loaded product details.
                Intent intent = new Intent(getMContext(), SubmitActivity.class);
                Bundle bundle1 = new Bundle();
                bundle1.putString("storeId", commodityDetailsModel.getJsonObject().getStoreId()+"");
                bundle1.putString("type", "1");
                bundle1.putString("spcartIds", "");
                intent.putExtras(bundle1);
                startActivity(intent);
                break;
        }

    }

    /**
     * 商品详情
     */
    public void goodsById() {
        // The loading prompt is dismissed in both the success and failure callbacks, so it never
        // stays up after the request ends.
        promptDialog.showLoading("查询数据");
        Map<String, String> map = new HashMap<>();
        map.put("id", commodityId);
        NetRequest.postFormRequest(getMContext(), "http://" + SPUtils.getUrl(getMContext()) + "/ChiefTOUser/getGoodsById.do", map, new NetRequest.DataCallBack() {
            @Override
            public void requestSuccess(String result) {
                promptDialog.dismiss();
                System.out.println("--------------------------" + result);
                // Only msg 1 fills the page and -3 asks the user to sign in. Any other code leaves
                // the views as they are.
                commodityDetailsModel = JSON.parseObject(result, CommodityDetailsModel.class);
                switch (commodityDetailsModel.getMsg()) {
                    case 1:
                        System.out.println("----------------getPirce---------" + commodityDetailsModel.getJsonObject().getPirce());
                        System.out.println("----------------->>>>>>>>>>>" + commodityDetailsModel.getJsonObject().getShufflingImgs());
                        // A comma-separated image list goes to banner(); an empty one makes
                        // banner() fall back to a bundled placeholder.
                        banner(commodityDetailsModel.getJsonObject().getShufflingImgs());
                        tvIntroduce.setText(commodityDetailsModel.getJsonObject().getName());

                        // The buffer is set as the sales text first. It is appended to later,
                        // after setText has already been called.
                        StringBuffer monthSale = new StringBuffer();
                        monthSale.append("月售");
                        monthSale.append(commodityDetailsModel.getJsonObject().getMonthSale());
                        tvMonthSaleAddPraiseRate.setText(monthSale);
                        // Prices are integers scaled by 0.01 for display; for example, 1250 is
                        // shown as 12.5.
                        tvNewMoney.setText(BigDecimalUtils.multiply(commodityDetailsModel.getJsonObject().getPirce(), "0.01") + "");
                        // A zero original price hides the struck-through old price entirely.
                        if (commodityDetailsModel.getJsonObject().getRealPirce() == 0) {
                            tvOldMoney.setVisibility(View.GONE);
                        } else {
                            tvOldMoney.setVisibility(View.VISIBLE);
                            tvOldMoney.setText("￥" + BigDecimalUtils.multiply(commodityDetailsModel.getJsonObject().getRealPirce(), "0.01"));
                        }
                        // Runs after the branch above, so equal prices end up INVISIBLE and keep
                        // their space even when the original price is 0. For example, with
                        // pirce=realPirce=0 the view becomes GONE and then INVISIBLE.
                        if (commodityDetailsModel.getJsonObject().getPirce() == commodityDetailsModel.getJsonObject().getRealPirce()) {
                            tvOldMoney.setVisibility(View.INVISIBLE);
                        }
                        // The strike-through flag is set whether or not the old price is shown.
                        tvOldMoney.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                        tvOldMoney.getPaint().setAntiAlias(true);//抗锯齿

                        // The discount label is the price ratio times 10 with one decimal. For
                        // example, pirce 800 and realPirce 1000 give 0.8, shown as "8.0折". Without
                        // a reduction the label reads "欢迎选购".
                        if (commodityDetailsModel.getJsonObject().getPirce() < commodityDetailsModel.getJsonObject().getRealPirce()) {
                            // The cast to double comes before the division, so integer division
                            // cannot truncate the ratio to 0.
                            double ss = (double) commodityDetailsModel.getJsonObject().getPirce() / commodityDetailsModel.getJsonObject().getRealPirce();
                            tvDiscountNumber.setText(String.format("%.1f折", ss * 10));
                        } else {
                            tvDiscountNumber.setText("欢迎选购");
                        }

                        // Any size data, or otherwise any property data, turns the button into
                        // "选规格". A NullPointerException while checking falls back to the plain
                        // add-to-cart label.
                        try {
                            if (commodityDetailsModel.getJsonObject().getSizes() == null || commodityDetailsModel.getJsonObject().getSizes().equals("")) {
                                if (TextUtils.isEmpty(commodityDetailsModel.getJsonObject().getPropertys())) {
                                    tvAddCart.setText("加入购物车");
                                } else {
                                    tvAddCart.setText("选规格");
                                }
                            } else {
                                tvAddCart.setText("选规格");
                            }
                        } catch (NullPointerException e) {
                            tvAddCart.setText("加入购物车");
                        }

                        // A non-empty HTML introduction replaces the month-sales text in the same
                        // view.
                        if (!TextUtils.isEmpty(commodityDetailsModel.getJsonObject().getIntroduce())) {
                            tvMonthSaleAddPraiseRate.setText(Html.fromHtml(commodityDetailsModel.getJsonObject().getIntroduce()));
                        }
                        // A null praise rate is shown as 0%. Either branch appends a score suffix
                        // to the sales buffer.
                        if (commodityDetailsModel.getJsonObject().getPraiseRate() != null) {
                            monthSale.append("  好评度");
                            monthSale.append(commodityDetailsModel.getJsonObject().getPraiseRate());
                            monthSale.append("%");
                        } else {
                            monthSale.append("  好评度");
                            monthSale.append("0");
                            monthSale.append("%");
                        }
                        break;
                    case -3://token令牌过期或参数错误
                        SignInTips.tipsSignIn(CommodityActivity.this, cart);
                        break;
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                L.e("查询商品详情", e.toString());
                promptDialog.dismiss();
            }
        });
    }

    /**
     * 展示商品轮播图
     */
    private void banner(String result) {
        System.out.println("----------------->>>>>>>>>>>" + result);
        // Splits the comma list into file names, each prefixed with the file server path. For
        // example, "a.jpg,b.jpg" gives two banner pages, which auto-play every 2000 ms and show
        // their index in a toast when tapped.
        if (!TextUtils.isEmpty(result)) {
            image.setVisibility(View.GONE);
            banner.setVisibility(View.VISIBLE);
            //放图片地址的集合
            List<String> list = new ArrayList<>();
            String[] split = result.split(",");
            for (int i = 0; i < split.length; i++) {
                list.add("http://www.files.example/ChiefTOFile/" + split[i]);
            }
            System.out.println("----------------->>>>>>>>>>>" + new Gson().toJson(list));
            //设置图片加载器
            banner.setImageLoader(new BannerFilletCildeUtils())
                    .setBannerAnimation(Transformer.Default)
                    .setDelayTime(2000)
                    .isAutoPlay(true)
                    .setBannerStyle(0)
                    .setImages(list)
                    // 设置点击事件
                    .setOnBannerListener(position -> T.showLong(getMContext(), position + ""))
                    .start()
                    .setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int arg0, float arg1, int arg2) {
                            L.d("page---------onPageScrolled", arg0 + "");
                        }

                        @Override
                        public void onPageScrollStateChanged(int arg0) {
                            L.d("page---------onPageScrollStateChanged", arg0 + "");
                        }

                        @Override
                        public void onPageSelected(int arg0) {
                            L.d("page---------onPageSelected", arg0 + "");
                        }
                    });
        } else {
            // With no images, the plain image view is shown and the banner is hidden, yet the
            // banner is still configured with one bundled drawable and a click handler that does
            // nothing.
            image.setVisibility(View.VISIBLE);
            banner.setVisibility(View.GONE);
            //放图片地址的集合
            List<Integer> list = new ArrayList<>();
            list.add(R.mipmap.img_cpt1);

            //设置图片加载器
            banner.setImageLoader(new BannerFilletCildeUtils())
                    .setBannerAnimation(Transformer.Default)
                    .setDelayTime(2000)
                    .isAutoPlay(true)
                    .setBannerStyle(0)
                    .setImages(list)
                    // 设置点击事件
                    .setOnBannerListener(position -> {

                    })
                    .start()
                    .setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int arg0, float arg1, int arg2) {
                            L.d("page---------onPageScrolled", arg0 + "");
                        }

                        @Override
                        public void onPageScrollStateChanged(int arg0) {
                            L.d("page---------onPageScrollStateChanged", arg0 + "");
                        }

                        @Override
                        public void onPageSelected(int arg0) {
                            L.d("page---------onPageSelected", arg0 + "");
                        }
                    });
        }
    }

    /**
     * Selected property values, one slot per property group. They are fields so that the add
     * button's lambda reads the latest picks, and they are replaced only when the product has
     * properties.
     */
    String[] attribute = new String[0];
    /**
     * Selected size name, sent as "sizes". It is reassigned only when the product has sizes, so it
     * keeps its previous value otherwise.
     */
    String choice = "";

    public void addCartSpecifications(CommodityDetailsModel.JsonObjectBean jsonObject) {
        View view = LayoutInflater.from(getMContext()).inflate(R.layout.view_commodity_specifications, null);
        // A new popup and view are built on each open, so selections from an earlier opening are
        // not shown.
        popupWindowGuiGe = PopWinUtils.popWin(getMContext(), view);

        ImageView ivImage = (ImageView) view.findViewById(R.id.iv_image);
        TextView tvName = (TextView) view.findViewById(R.id.tv_name);
        TextView tvChoice = (TextView) view.findViewById(R.id.tv_choice);
        TextView tvPrice = (TextView) view.findViewById(R.id.tv_price);
        ImageView ivX = (ImageView) view.findViewById(R.id.iv_x);
        RecyclerView rvSpecifications = (RecyclerView) view.findViewById(R.id.rv_specifications);
        RecyclerView rvAttribute = (RecyclerView) view.findViewById(R.id.rv_attribute);
        Button btnAdd = (Button) view.findViewById(R.id.btn_add);
        TextView tvShuxing = (TextView) view.findViewById(R.id.tv_shuxing);
        TextView tvGuige = (TextView) view.findViewById(R.id.tv_guige);

        glideUtil.displayImage(getMContext(), "http://www.files.example/ChiefTOFile/" + jsonObject.getImgs(), ivImage);
        System.out.println("--------->>>>>>>>>>>>>" + jsonObject.getSizes());
        // Sizes are a JSON array. The first entry is preselected and its price shown; choosing
        // another cell in the three-column grid updates the name, the "已选" line and the price.
        if (jsonObject.getSizes() != null && jsonObject.getSizes().length() > 0) {
            // An empty JSON array here would make get(0) throw, so the code relies on a non-empty
            // sizes string containing at least one entry.
            List<CommoditySpecificationsModel> parseArray = JSON.parseArray(jsonObject.getSizes(), CommoditySpecificationsModel.class);
            choice = parseArray.get(0).getName();
            tvChoice.setText("已选：" + choice);
            System.out.println("--------->>>>>>>>>>>>>" + choice);
            System.out.println("--------->>>>>>>>>>>>>" + parseArray.get(0).getPrice());
            tvPrice.setText(BigDecimalUtils.multiply(Double.valueOf(parseArray.get(0).getPrice()), "0.01") + "");
            CommoditySpecificationsAdapter commoditySpecificationsAdapter = new CommoditySpecificationsAdapter(getMContext(), parseArray, (position, position1) -> {
                choice = parseArray.get(position).getName();
                tvChoice.setText("已选：" + choice);
                tvPrice.setText(BigDecimalUtils.multiply(Double.valueOf(parseArray.get(position).getPrice()), "0.01") + "");
            });
            rvSpecifications.setLayoutManager(new GridLayoutManager(getMContext(), 3));
            rvSpecifications.setAdapter(commoditySpecificationsAdapter);
            rvSpecifications.setNestedScrollingEnabled(false);
        } else {
            tvGuige.setVisibility(View.GONE);
        }

        tvName.setText(jsonObject.getName());


        // Properties are a JSON object whose keys are group names and whose values are
        // comma-separated options. The size section is hidden when there are no sizes, and this
        // section is hidden when there are no properties.
        if (jsonObject.getPropertys() != null && jsonObject.getPropertys().length() > 0) {


            Map<String, Object> map = (Map<String, Object>) JSON.parse(jsonObject.getPropertys());
            // One slot per property group. The key and value lists are filled in the same loop, so
            // index a refers to the same group in both.
            attribute = new String[map.size()];

            List<String[]> list = new ArrayList<>();
            List<String[]> listFu = new ArrayList<>();
            Set<Map.Entry<String, Object>> entries = map.entrySet();
            for (Map.Entry<String, Object> objectEntry : entries) {
                list.add(StringUtils.strings(objectEntry.getValue().toString(), ","));
                listFu.add(StringUtils.strings(objectEntry.getKey().toString(), ","));
            }
            // Each group starts with its first option selected. For example, {"temp":"hot,cold"}
            // gives attribute ["hot"].
            for (int a = 0; a < attribute.length; a++) {
                attribute[a] = list.get(a)[0];
            }
            // Only products without sizes show the base price here, since a size's price has
            // already been shown above.
            if (jsonObject.getSizes() == null || jsonObject.getSizes().length() <= 0) {
                tvPrice.setText(BigDecimalUtils.multiply(jsonObject.getPirce(), "0.01") + "");
            }
            // The callback's first argument picks the group and the second picks the option, which
            // is stored in that group's slot. The "已选" line changes only when there are no sizes,
            // and it then shows the product name and the option just tapped.
            CommodityAttributeAdapter commodityAttributeAdapter = new CommodityAttributeAdapter(getMContext(), listFu, list, (position, position1) -> {
                attribute[position] = list.get(position)[position1];
                if (jsonObject.getSizes() == null || jsonObject.getSizes().length() <= 0) {
                    tvChoice.setText("已选：" + jsonObject.getName() + "/" + attribute[position]);
                }
            });
            rvAttribute.setLayoutManager(new GridLayoutManager(getMContext(), 1));
            rvAttribute.setAdapter(commodityAttributeAdapter);
            rvAttribute.setNestedScrollingEnabled(false);
        } else {
            tvShuxing.setVisibility(View.GONE);
        }

        ivX.setOnClickListener(view1 -> popupWindowGuiGe.dismiss());
        // Joins the selected options with commas and no trailing comma. For example,
        // ["hot","less"] gives "hot,less", and no groups gives "". The add request is then sent as
        // type "0" and the popup closes.
        btnAdd.setOnClickListener(view1 -> {
            StringBuilder s = new StringBuilder();
            for (int b = 0; b < attribute.length; b++) {
                if (b == attribute.length - 1) {
                    s.append(attribute[b]);
                } else {
                    s.append(attribute[b]);
                    s.append(",");
                }
            }
            // The empty string from a product with no properties is non-null, so a "propertys" key
            // is still sent.
            addOrEditCommodity(jsonObject.getId() + "", "0", choice, s.toString());
            popupWindowGuiGe.dismiss();
        });

        // Shown relative to the back-arrow view with zero offsets.
        PopWinUtils.popWin(getMContext(), popupWindowGuiGe, ivOurist, 0, 0, 0);
    }


    public void shopCart(ShopCartModel shopCartModel) {

        // An empty or null full-reduction text leaves the banner INVISIBLE, so it still takes
        // layout space.
        if (!TextUtils.isEmpty(shopCartModel.getFullReduction())) {
            tvDiscount.setVisibility(View.VISIBLE);
            tvDiscount.setText(shopCartModel.getFullReduction());
        } else {
            tvDiscount.setVisibility(View.INVISIBLE);
        }

        // Sums each row's quantity string. A non-numeric quantity makes Integer.parseInt throw
        // NumberFormatException.
        int number = 0;
        for (int a = 0; a < shopCartModel.getUsershoppingcarts().size(); a++) {
            number += Integer.parseInt(shopCartModel.getUsershoppingcarts().get(a).getNumber());
        }
        // A positive count lights the cart icon, shows the badge and sets carts so the popup can
        // open.
        if (number > 0) {
            cart.setImageResource(R.mipmap.icon_gwx_xz);
            carts = true;
            tvPriceNew.setVisibility(View.VISIBLE);
            // The bottom bar shows payPrice minus discountPrice, scaled by 0.01.
            tvPriceNew.setText("￥" + BigDecimalUtils.multiply(BigDecimalUtils.subtract(shopCartModel.getPayPrice(), shopCartModel.getDiscountPrice()), "0.01"));
            tvCartNumber.setVisibility(View.VISIBLE);
            tvCartNumber.setText("" + number);
        } else {
            // An empty cart hides the badge and shows the no-items text. The label set here is
            // then overridden by the minimum-order check below.
            cart.setImageResource(R.mipmap.icon_gwx_mxz);
            carts = false;
            tvCartNumber.setText("" + number);
            tvCartNumber.setVisibility(View.GONE);
            tvPriceNew.setText("未选购商品");
            tvBtnGo.setText("请选购");
            tvBtnGo.setBackground(getMContext().getResources().getDrawable(R.color.color_5));
        }
        // Both strings are raw integer units, and this check alone decides the button's final
        // text, background and enabled state. For example, payPrice "1600" against deliveryPrice
        // "2100" disables the button and shows the scaled minimum with "起送".
        if (Float.parseFloat(shopCartModel.getPayPrice()) >= Float.parseFloat(shopCartModel.getDeliveryPrice())) {
            tvBtnGo.setEnabled(true);
            tvBtnGo.setText("去结算");
            tvBtnGo.setBackground(getMContext().getResources().getDrawable(R.drawable.back_account0_title));
        } else {
            tvBtnGo.setText("￥" + BigDecimalUtils.multiply(shopCartModel.getDeliveryPrice(), "0.01") + "起送");
            tvBtnGo.setBackground(getMContext().getResources().getDrawable(R.color.color_5));
            tvBtnGo.setEnabled(false);
        }

        // Hidden first, then shown for each cart row whose goods id equals this product's id. When
        // several rows match, for example different sizes, the last row's quantity is the one
        // shown.
        tvAddNumber.setVisibility(View.GONE);
        for (int a = 0; a < shopCartModel.getUsershoppingcarts().size(); a++) {
            if (shopCartModel.getUsershoppingcarts().get(a).getId().equals(commodityId)) {
                tvAddNumber.setVisibility(View.VISIBLE);
                tvAddNumber.setText(shopCartModel.getUsershoppingcarts().get(a).getNumber());
            }
        }
    }


    /**
     * 购物车小结算
     */
    public void commodityCart() {
        // Token and location come from stored preferences; businessId selects the store.
        Map<String, String> map = new HashMap<>();
        map.put("token", SPUtils.getToken(getMContext()));
        map.put("storeId", businessId);
        map.put("longitude", SPUtils.getLongitude(getMContext()));
        map.put("latitude", SPUtils.getLatitude(getMContext()));
        NetRequest.postFormRequest(getMContext(), "http://" + SPUtils.getUrl(getMContext()) + "/ChiefTOUser/userGetInfo/checkUsershoppingcart.do", map, new NetRequest.DataCallBack() {

            @Override
            public void requestSuccess(String result) {
                cartSettlementModel = JSON.parseObject(result, CartSettlementModel.class);
                switch (cartSettlementModel.getMsg()) {
                    case 1:
                        // A NullPointerException in the outer try stops the loop, keeping the rows
                        // already built. A NullPointerException in the inner try only zeroes that
                        // row's packing fee.
                        usershoppingcartsBeanList = new ArrayList<>();

                        packingPay = 0;
                        try {
                            for (int a = 0; a < cartSettlementModel.getStore().getUsershoppingcarts().size(); a++) {
                                // Cart rows carry the goods id as their id, which is why shopCart
                                // can compare them with commodityId.
                                usershoppingcartsBean = new ShopCartModel.UsershoppingcartsBean("" + cartSettlementModel.getStore().getUsershoppingcarts().get(a).getGoodsId(), cartSettlementModel.getStore().getUsershoppingcarts().get(a).getGoodsName(),
                                        "" + BigDecimalUtils.multiply(cartSettlementModel.getStore().getUsershoppingcarts().get(a).getPirce(), "0.01") + "",
                                        "" + BigDecimalUtils.multiply(cartSettlementModel.getStore().getUsershoppingcarts().get(a).getRealPirce(), "0.01") + "",
                                        cartSettlementModel.getStore().getUsershoppingcarts().get(a).getNum() + "",
                                        cartSettlementModel.getStore().getUsershoppingcarts().get(a).getSizes(),
                                        cartSettlementModel.getStore().getUsershoppingcarts().get(a).getPropertys());
                                int packagePrice = 0;
                                int num = 0;
                                try {
                                    packagePrice = cartSettlementModel.getStore().getUsershoppingcarts().get(a).getPackagePrice();
                                    num = cartSettlementModel.getStore().getUsershoppingcarts().get(a).getNum();
                                } catch (NullPointerException e) {
                                }
                                // For example, package prices 50 and 50 with quantities 2 and 1
                                // add 150, and a store package price of 100 then makes packingPay
                                // 250, shown as 2.5.
                                packingPay += packagePrice * num;
                                usershoppingcartsBeanList.add(usershoppingcartsBean);
                            }
                        } catch (NullPointerException e) {
                        }

                        int packagePrice = 0;
                        try {
                            packagePrice = cartSettlementModel.getStore().getPackagePrice();
                        } catch (NullPointerException e) {
                        }
                        packingPay += packagePrice;


                        //满减数据
                        StringBuilder cartStringDiscount = new StringBuilder();
                        String string;
                        try {
                            // Only activities of type 2 add to the full-reduction text. Each
                            // detail tier becomes "threshold减deduction;"; for example, overPrice
                            // 3000 and deductPrice 500 give 30 and 5, formatted by
                            // BigDecimalUtils.
                            for (int a = 0; a < cartSettlementModel.getStore().getActivitydetails().size(); a++) {
                                if (cartSettlementModel.getStore().getActivitydetails().get(a).getActivityType() == 2) {
                                    List<CartDiscountModel> cartDiscountModels = JSON.parseArray(cartSettlementModel.getStore().getActivitydetails().get(a).getDetails(), CartDiscountModel.class);
                                    for (int b = 0; b < cartDiscountModels.size(); b++) {
                                        cartStringDiscount.append("");
                                        cartStringDiscount.append(BigDecimalUtils.multiply(cartDiscountModels.get(b).getOverPrice(), "0.01"));
                                        cartStringDiscount.append("减");
                                        cartStringDiscount.append(BigDecimalUtils.multiply(cartDiscountModels.get(b).getDeductPrice(), "0.01"));
                                        cartStringDiscount.append(";");
                                    }
                                }
                            }
                        } catch (NullPointerException e) {
                        }

                        string = cartStringDiscount.toString();
                        // payPrice is truncated with intValue before the store package price is
                        // added. Adding the same amount to both prices keeps their comparison in
                        // shopCart unchanged.
                        shopCartModel = new ShopCartModel(string, cartSettlementModel.getStore().getDeliveryPrice() + packagePrice + "", cartSettlementModel.getStore().getPayPrice().intValue() + packagePrice + "", cartSettlementModel.getStore().getDiscountPrice() + "", cartSettlementModel.getStore().getRealPrice() + "", usershoppingcartsBeanList);
                        shopCart(shopCartModel);
                        break;
                    case -3://token令牌过期或参数错误
                        SignInTips.tipsSignIn(CommodityActivity.this, cart);
                        break;
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                L.e("购物车小结算信息", e.toString());
            }
        });
    }

    public void cartPopwin() {
        View view = LayoutInflater.from(getMContext()).inflate(R.layout.view_cart_settlement, null);
        // Every call builds a new popup and replaces popupWindow, so later refreshes always target
        // the latest one.
        popupWindow = PopWinUtils.popWin(getMContext(), view);

        LinearLayout ll300 = (LinearLayout) view.findViewById(R.id.ll_view_300);
        TextView tvDiscount = (TextView) view.findViewById(R.id.tv_discount);
        TextView tvEmpty = (TextView) view.findViewById(R.id.tv_empty);
        RecyclerView rvCommodity = (RecyclerView) view.findViewById(R.id.rv_commodity);
        TextView tvPriceNew = (TextView) view.findViewById(R.id.tv_price_new);
        TextView tvBtnGo = (TextView) view.findViewById(R.id.tv_btn_go);
        ImageView cart = (ImageView) view.findViewById(R.id.cart);
        TextView tvCartNumber = (TextView) view.findViewById(R.id.tv_cart_number);
        LinearLayout llPacking = (LinearLayout) view.findViewById(R.id.ll_packing);
        TextView tvPackingPay = (TextView) view.findViewById(R.id.tv_packing_pay);

        // Stored so that addOrEditCommodity can update this popup's total, packing fee and button
        // while it is open.
        tvBtnGoPopWin = tvBtnGo;
        tvPriceNewPopWin = tvPriceNew;
        tvPackingPayPopWin = tvPackingPay;
        llPackingPopWin = llPacking;

        // Tapping this area closes the popup.
        ll300.setOnClickListener(view1 -> {
            popupWindow.dismiss();
        });

        // Shows the packing fee scaled by 0.01, or hides its row when the fee is zero.
        if (packingPay != 0) {
            llPacking.setVisibility(View.VISIBLE);
            tvPackingPay.setText(BigDecimalUtils.multiply(packingPay, "0.01").toString());
        } else {
            llPacking.setVisibility(View.GONE);
            packingPay = 0;
        }

        // Empty reduction text leaves the popup's banner INVISIBLE; otherwise it shows the same
        // text as the bottom bar.
        if (shopCartModel.getFullReduction().equals("") || shopCartModel.getFullReduction() == null) {
            tvDiscount.setVisibility(View.INVISIBLE);
        } else {
            tvDiscount.setVisibility(View.VISIBLE);
            tvDiscount.setText(shopCartModel.getFullReduction());
        }

        // Same count logic as shopCart, but this version writes to the popup's own icon, badge and
        // total views.
        int number = 0;
        for (int a = 0; a < shopCartModel.getUsershoppingcarts().size(); a++) {
            number += Integer.parseInt(shopCartModel.getUsershoppingcarts().get(a).getNumber());
        }
        if (number > 0) {
            cart.setImageResource(R.mipmap.icon_gwx_xz);
            carts = true;
            tvPriceNew.setVisibility(View.VISIBLE);
            // Unlike the bottom bar, the popup's total is payPrice alone, with no discount
            // subtracted.
            tvPriceNew.setText("￥" + BigDecimalUtils.multiply(shopCartModel.getPayPrice(), "0.01"));
            tvCartNumber.setVisibility(View.VISIBLE);
            tvCartNumber.setText(number + "");
        } else {
            cart.setImageResource(R.mipmap.icon_gwx_mxz);
            carts = false;
            tvCartNumber.setText(number + "");
            tvCartNumber.setVisibility(View.GONE);
            tvPriceNew.setText("未选购商品");
        }
        // The popup button has no enabled state of its own. Its click handler below acts only when
        // the label is "去结算".
        if (Float.parseFloat(shopCartModel.getPayPrice()) >= Float.parseFloat(shopCartModel.getDeliveryPrice())) {
            tvBtnGo.setText("去结算");
            tvBtnGo.setBackground(getMContext().getResources().getDrawable(R.drawable.back_account0_title));
        } else {
            tvBtnGo.setText("￥" + BigDecimalUtils.multiply(shopCartModel.getDeliveryPrice(), "0.01") + "起送");
            tvBtnGo.setBackground(getMContext().getResources().getDrawable(R.color.color_5));
        }
        // Checkout from the popup sends businessId as storeId, together with type "1" and an empty
        // spcartIds.
        tvBtnGo.setOnClickListener(view1 -> {
            if (tvBtnGo.getText().toString().equals("去结算")) {
                Intent intent = new Intent(getMContext(), SubmitActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("storeId", businessId);
                bundle.putString("type", "1");
                bundle.putString("spcartIds", "");
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        // The first callback handles a decrease and the second an increase. Each reads the row's
        // id, size and properties by adapter position from the current shopCartModel.
        cartSettlementAdapter = new CartSettlementAdapter(getMContext(), shopCartModel.getUsershoppingcarts(), (position, position1) -> {
            //减
            String id = shopCartModel.getUsershoppingcarts().get(position).getId();
            String sizes = shopCartModel.getUsershoppingcarts().get(position).getSizes();
            String propertys = shopCartModel.getUsershoppingcarts().get(position).getPropertys();
            // Inside this lambda, tvCartNumber is the popup's badge. One less than its number
            // becomes the new total, and CommodityActivity.this is needed to reach the bottom-bar
            // views.
            int jian = Integer.parseInt(tvCartNumber.getText().toString()) - 1;
            // When the total reaches 0, the bottom bar is cleared, the product's own count badge
            // is hidden and the popup closes before the server call is made.
            if (jian == 0) {
                CommodityActivity.this.tvCartNumber.setText(jian + "");
                CommodityActivity.this.tvCartNumber.setVisibility(View.GONE);
                CommodityActivity.this.tvPriceNew.setText("未选购商品");
                CommodityActivity.this.tvAddNumber.setVisibility(View.GONE);
                if (popupWindow != null) {
                    popupWindow.setFocusable(true);
                    if (popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    }
                }
            } else {
                tvCartNumber.setText(jian + "");
            }
            // A second argument of 0 from the adapter removes that row from the adapter's list.
            if (position1 == 0) {
                cartSettlementAdapter.removeRefresh(position);
            }
            // Type "1" decreases the row. Its response rebuilds the cart model and refreshes the
            // views.
            addOrEditCommodity(id, "1", sizes, propertys);
        }, (position, position1) -> {
            String id = shopCartModel.getUsershoppingcarts().get(position).getId();
            String sizes = shopCartModel.getUsershoppingcarts().get(position).getSizes();
            String propertys = shopCartModel.getUsershoppingcarts().get(position).getPropertys();
            // The popup badge goes up by one locally, and the server then adds one unit of the
            // same size and properties.
            tvCartNumber.setText((Integer.parseInt(tvCartNumber.getText().toString()) + 1) + "");
            addOrEditCommodity(id, "0", sizes, propertys);
        });
        // Single-column grid, with nested scrolling off so the list scrolls with the popup
        // content.
        rvCommodity.setLayoutManager(new GridLayoutManager(getMContext(), 1));
        rvCommodity.setAdapter(cartSettlementAdapter);
        rvCommodity.setNestedScrollingEnabled(false);

        // Joins all row ids with commas. For example, rows 3 and 7 give "3,7", which goes to
        // delete before the popup closes.
        tvEmpty.setOnClickListener(v -> {
            StringBuilder id = new StringBuilder();
            for (int a = 0; a < shopCartModel.getUsershoppingcarts().size(); a++) {
                if (a == shopCartModel.getUsershoppingcarts().size() - 1) {
                    id.append(shopCartModel.getUsershoppingcarts().get(a).getId());
                } else {
                    id.append(shopCartModel.getUsershoppingcarts().get(a).getId());
                    id.append(",");
                }
            }
            delete(id.toString());
            popupWindow.dismiss();
        });

        // Shown relative to the page's root layout with zero offsets.
        PopWinUtils.popWin(getMContext(), popupWindow, clOurist, 0, 0, 0);
    }

    /**
     * 批量删除购物车信息
     */
    public void delete(String ids) {
        // The request carries the token and the store id.
        Map<String, String> map = new HashMap<>();
        map.put("token", SPUtils.getToken(getMContext()));
        map.put("storeId", businessId);
        NetRequest.postFormRequest(getMContext(), "http://" + SPUtils.getUrl(getMContext()) + "/ChiefTOUser/userGetInfo/delAllUsershoppingcart.do", map, new NetRequest.DataCallBack() {

            @Override
            public void requestSuccess(String result) {
                CodeModel codeModel = JSON.parseObject(result, CodeModel.class);
                switch (codeModel.getMsg()) {
                    case 1:
                        // Clears the local rows first, then closes any open popup and requests a
                        // fresh cart summary so the bottom bar is redrawn.
                        shopCartModel.getUsershoppingcarts().clear();
                        if (popupWindow != null) {
                            popupWindow.setFocusable(true);
                            if (popupWindow.isShowing()) {
                                popupWindow.dismiss();
                            }
                        }
                        commodityCart();
                        break;
                    case -1:
                        T.showShort(getMContext(), "参数错误");
                        break;
                    case -3://token令牌过期或参数错误
                        SignInTips.tipsSignIn(CommodityActivity.this, cart);
                        break;
                }

            }

            @Override
            public void requestFailure(Request request, IOException e) {
                L.e("批量删除购物车信息", e.toString());
            }
        });
    }

    /**
     * 查询商家或商品评价信息
     */
    public void commodityEvaluate() {
        // Asks for page index 1 with pageNum "1" for this product.
        Map<String, String> map = new HashMap<>();
        map.put("pageIndex", "1");
        map.put("pageNum", "1");
        map.put("goodsId", commodityId);
        NetRequest.postFormRequest(getMContext(), "http://" + SPUtils.getUrl(getMContext()) + "/ChiefTOUser/getUserorderappraise.do", map, new NetRequest.DataCallBack() {


            @Override
            public void requestSuccess(String result) {
                StoreEvaluationModle storeEvaluationModle = JSON.parseObject(result, StoreEvaluationModle.class);
                switch (storeEvaluationModle.getMsg()) {
                    // msg 0 shows zero reviews and makes the count non-clickable, so the review
                    // page cannot be opened.
                    case 0:
                        tvEvaluateNumber.setText("0条评价");
                        tvEvaluateNumber.setClickable(false);
                        break;
                    case 1:
                        // The count text uses the response's pageCount, and the rows are appended
                        // to the shared list before the adapter is rebuilt.
                        tvEvaluateNumber.setText(storeEvaluationModle.getPageCount() + "条评价");
                        tvEvaluateNumber.setClickable(true);
                        list.addAll(storeEvaluationModle.getJsonObjectList());
                        data(list);
                        break;
                    case -1:
                        T.showShort(getMContext(), "参数错误");
                        break;
                    case -3://token令牌过期或参数错误
                        SignInTips.tipsSignIn(CommodityActivity.this, cart);
                        break;
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                L.e("查询商家或商品评价列表", e.toString());
            }
        });
    }

    /**
     * 展示商品评价信息
     */
    public void data(List<StoreEvaluationModle.JsonObjectListBean> list) {
        // A new adapter is set on every call. Tapping a review image opens the image viewer with
        // type 1 and that image's URL.
        origin1Shop2EvaluateAdapter = new Origin1Shop2EvaluateAdapter(getMContext(), list, (position, imageUrl) -> {
            Bundle bundle = new Bundle();
            bundle.putInt("type", 1);
            bundle.putString("imageUrl", imageUrl);
            startActivity(LookImageActivity.class, bundle);
        });
        rlCe.setLayoutManager(new LinearLayoutManager(getMContext()));
        rlCe.setAdapter(origin1Shop2EvaluateAdapter);
        // Nested scrolling and focus are off, so the review list does not take scroll or focus
        // from the enclosing page.
        rlCe.setNestedScrollingEnabled(false);
        rlCe.setFocusable(false);
    }


    /**
     * 增加或减少购物车商品
     *
     * @param id        商品id
     * @param type      操作类型，0加入购物车，1减少购物车
     * @param choice    规格
     * @param propertys 属性
     */
    public void addOrEditCommodity(String id, String type, String choice, String propertys) {

        Map<String, String> map = new HashMap<>();
        map.put("token", SPUtils.getToken(getMContext()));
        map.put("goodsId", id);
        map.put("type", type);

        // Null size and properties are left out of the request; empty strings are still sent.
        if (propertys != null) {
            map.put("propertys", propertys);
        }
        if (choice != null) {
            map.put("sizes", choice);
        }
        // Location is sent with every add or decrease, as it is with the cart summary.
        map.put("longitude", SPUtils.getLongitude(getMContext()));
        map.put("latitude", SPUtils.getLatitude(getMContext()));
        NetRequest.postFormRequest(getMContext(), "http://" + SPUtils.getUrl(getMContext()) + "/ChiefTOUser/userGetInfo/addOrEditUsershoppingcart.do", map, new NetRequest.DataCallBack() {


            @Override
            public void requestSuccess(String result) {
                AddOrEditCommodityModel addOrEditCommodityModel = JSON.parseObject(result, AddOrEditCommodityModel.class);

                // -6 (cannot add), -7 (out of stock) and -1 (bad parameters) each show only a
                // toast and leave the cart views unchanged.
                switch (addOrEditCommodityModel.getMsg()) {
                    case -6:
                        T.showShort(getMContext(), "无法加入购物车");
                        break;
                    case -7:
                        T.showShort(getMContext(), "库存不足");
                        break;
                    case -1:
                        T.showShort(getMContext(), "参数错误");
                        break;
                    // Success rebuilds the rows, packing fee and reduction text exactly as
                    // commodityCart does, then redraws the bottom bar.
                    case 1:
                        usershoppingcartsBeanList = new ArrayList<>();

                        packingPay = 0;

                        try {
                            for (int a = 0; a < addOrEditCommodityModel.getStore().getUsershoppingcarts().size(); a++) {
                                usershoppingcartsBean = new ShopCartModel.UsershoppingcartsBean("" + addOrEditCommodityModel.getStore().getUsershoppingcarts().get(a).getGoodsId(), addOrEditCommodityModel.getStore().getUsershoppingcarts().get(a).getGoodsName(),
                                        "" + BigDecimalUtils.multiply(addOrEditCommodityModel.getStore().getUsershoppingcarts().get(a).getPirce(), "0.01") + "",
                                        "" + BigDecimalUtils.multiply(addOrEditCommodityModel.getStore().getUsershoppingcarts().get(a).getRealPirce(), "0.01") + "",
                                        addOrEditCommodityModel.getStore().getUsershoppingcarts().get(a).getNum() + "",
                                        addOrEditCommodityModel.getStore().getUsershoppingcarts().get(a).getSizes(),
                                        addOrEditCommodityModel.getStore().getUsershoppingcarts().get(a).getPropertys());
                                int packagePrice = 0;
                                int num = 0;
                                try {
                                    packagePrice = addOrEditCommodityModel.getStore().getUsershoppingcarts().get(a).getPackagePrice();
                                    num = addOrEditCommodityModel.getStore().getUsershoppingcarts().get(a).getNum();
                                } catch (NullPointerException e) {
                                }
                                packingPay += packagePrice * num;
                                usershoppingcartsBeanList.add(usershoppingcartsBean);
                            }
                        } catch (NullPointerException e) {
                        }

                        // The store-level package price is added to both payPrice and
                        // deliveryPrice, matching commodityCart.
                        int packagePrice = 0;
                        try {
                            packagePrice = addOrEditCommodityModel.getStore().getPackagePrice();
                        } catch (NullPointerException e) {
                        }
                        packingPay += packagePrice;

                        //满减数据
                        StringBuilder cartStringDiscount = new StringBuilder();
                        String string;
                        try {
                            for (int a = 0; a < addOrEditCommodityModel.getStore().getActivitydetails().size(); a++) {
                                if (addOrEditCommodityModel.getStore().getActivitydetails().get(a).getActivityType() == 2) {
                                    List<CartDiscountModel> cartDiscountModels = JSON.parseArray(addOrEditCommodityModel.getStore().getActivitydetails().get(a).getDetails(), CartDiscountModel.class);
                                    for (int b = 0; b < cartDiscountModels.size(); b++) {
                                        cartStringDiscount.append("");
                                        cartStringDiscount.append(BigDecimalUtils.multiply(cartDiscountModels.get(b).getOverPrice(), "0.01"));
                                        cartStringDiscount.append("减");
                                        cartStringDiscount.append(BigDecimalUtils.multiply(cartDiscountModels.get(b).getDeductPrice(), "0.01"));
                                        cartStringDiscount.append(";");
                                    }
                                }
                            }
                        } catch (NullPointerException e) {
                        }

                        string = cartStringDiscount.toString();


                        // For example, a payPrice of 1500.7 becomes 1500, and adding a package
                        // price of 100 gives 1600.
                        int payPriceI = addOrEditCommodityModel.getStore().getPayPrice().intValue() + packagePrice;
                        int deliveryPriceI = addOrEditCommodityModel.getStore().getDeliveryPrice() + packagePrice;
                        // Stored as strings so that shopCart can parse them with Float.parseFloat.
                        shopCartModel = new ShopCartModel(string, deliveryPriceI + "", payPriceI + "", addOrEditCommodityModel.getStore().getDiscountPrice() + "", addOrEditCommodityModel.getStore().getRealPrice() + "", usershoppingcartsBeanList);
                        shopCart(shopCartModel);

                        // The popup's views are refreshed only while it is showing, using the view
                        // references saved by cartPopwin.
                        if (popupWindow != null) {
                            popupWindow.setFocusable(true);
                            if (popupWindow.isShowing()) {
                                // A zero fee hides the packing row, mirroring cartPopwin.
                                if (packingPay != 0) {
                                    llPackingPopWin.setVisibility(View.VISIBLE);
                                    tvPackingPayPopWin.setText(BigDecimalUtils.multiply(packingPay, "0.01").toString());
                                } else {
                                    llPackingPopWin.setVisibility(View.GONE);
                                    packingPay = 0;
                                }
                                // Any exception while updating the popup's total or button is
                                // caught and ignored, so the bottom bar, already updated, stays
                                // correct.
                                try {
                                    tvPriceNewPopWin.setText("￥" + BigDecimalUtils.multiply(payPriceI, "0.01"));
                                    // Compares the same two integers that shopCart compared, so
                                    // the popup button and the bottom bar agree on whether the
                                    // minimum order is met.
                                    if (Float.parseFloat(shopCartModel.getPayPrice()) >= deliveryPriceI) {
                                        tvBtnGoPopWin.setText("去结算");
                                        tvBtnGoPopWin.setBackground(getMContext().getResources().getDrawable(R.drawable.back_account0_title));
                                    } else {
                                        tvBtnGoPopWin.setText("￥" + BigDecimalUtils.multiply(shopCartModel.getDeliveryPrice(), "0.01") + "起送");
                                        tvBtnGoPopWin.setBackground(getMContext().getResources().getDrawable(R.color.color_5));
                                    }
                                } catch (Exception e) {

                                }
                            }
                        }
                        break;
                    case -3://token令牌过期或参数错误
                        SignInTips.tipsSignIn(CommodityActivity.this, cart);
                        break;
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                L.e("购物车商品增加或减少", e.toString());
            }
        });
    }

}
